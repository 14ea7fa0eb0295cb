// Stand-in for AndEngine's TouchOptions: touches are always handled on the main thread here.
package org.anddev.andengine.engine.options;

public class TouchOptions {

    private boolean runOnUpdateThread;

    public void setRunOnUpdateThread(boolean runOnUpdateThread) {
        this.runOnUpdateThread = runOnUpdateThread;
    }
}
