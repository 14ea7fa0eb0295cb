// Stand-in for AndEngine's Engine: while started, posts its update on the main Looper every 1/60 s, advancing the entity modifiers of the scene, its child scenes and the camera's HUD, and runs what is handed to its update thread there too; no renderer.
package org.anddev.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.anddev.andengine.audio.music.MusicManager;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.texture.TextureManager;

public class Engine implements Runnable {

    private static final long FRAME_MILLIS = 1000 / 60;

    private final EngineOptions options;
    private final TextureManager textureManager = new TextureManager();
    private final MusicManager musicManager = new MusicManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Scene scene;
    private boolean running;
    private long lastTick;

    public Engine(EngineOptions options) {
        this.options = options;
    }

    public TextureManager getTextureManager() {
        return textureManager;
    }

    public MusicManager getMusicManager() {
        return musicManager;
    }

    public org.anddev.andengine.engine.camera.Camera getCamera() {
        return options.getCamera();
    }

    public Scene getScene() {
        return scene;
    }

    public void setScene(Scene scene) {
        this.scene = scene;
    }

    public void start() {
        if (!running) {
            running = true;
            lastTick = SystemClock.uptimeMillis();
            handler.postDelayed(this, FRAME_MILLIS);
        }
    }

    /** The update thread here is the main Looper's, so the runnable runs there between updates. */
    public void runOnUpdateThread(Runnable runnable) {
        handler.post(runnable);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        if (!running) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        float seconds = (now - lastTick) / 1000f;
        lastTick = now;
        if (scene != null) {
            scene.onUpdate(seconds);
        }
        if (getCamera().getHUD() != null) {
            getCamera().getHUD().onUpdate(seconds);
        }
        handler.postDelayed(this, FRAME_MILLIS);
    }
}
