// Stand-in for AndEngine's Music: a loaded sound; there is no sound device here, so play() is silent.
package org.anddev.andengine.audio.music;

public class Music {

    private boolean looping;

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void play() {
    }
}
