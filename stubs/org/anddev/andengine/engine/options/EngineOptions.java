// Stand-in for AndEngine's EngineOptions: keeps the camera and the options the project sets.
package org.anddev.andengine.engine.options;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

public class EngineOptions {

    public enum ScreenOrientation { LANDSCAPE, PORTRAIT }

    private final Camera camera;
    private final TouchOptions touchOptions = new TouchOptions();
    private boolean needsMusic;
    private boolean needsSound;

    /**
     * Only the camera is kept; fullscreen, orientation and the resolution policy are ignored here,
     * unlike AndEngine.
     */
    public EngineOptions(boolean fullscreen, ScreenOrientation orientation, FillResolutionPolicy policy, Camera camera) {
        this.camera = camera;
    }

    public Camera getCamera() {
        return camera;
    }

    public TouchOptions getTouchOptions() {
        return touchOptions;
    }

    public void setNeedsMusic(boolean needsMusic) {
        this.needsMusic = needsMusic;
    }

    public void setNeedsSound(boolean needsSound) {
        this.needsSound = needsSound;
    }
}
