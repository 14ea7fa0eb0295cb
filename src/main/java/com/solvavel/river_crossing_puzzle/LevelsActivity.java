/*
 * Sets up an AndEngine game activity with an 800x480 landscape camera and a fill resolution
 * policy, enables music and sound, and runs touch events on the update thread. It shows a scene
 * with a plain green background, and its resource-loading and load-complete steps do nothing.
 */
package com.solvavel.river_crossing_puzzle;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * BaseGameActivity calls onLoadEngine, onLoadResources, onLoadScene and onLoadComplete in that
 * order. setRunOnUpdateThread(true) hands touches to the engine's update thread so that they do
 * not run alongside scene updates. ColorBackground takes red, green and blue, so (0, 1, 0) is pure
 * green.
 */
public class LevelsActivity extends BaseGameActivity {    private Scene scene;    private Camera camera;    @Override    public Engine onLoadEngine() {        this.camera = new Camera(0, 0, 800, 480);        EngineOptions options = new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE, new FillResolutionPolicy(), this.camera);        options.setNeedsMusic(true);        options.setNeedsSound(true);        options.getTouchOptions().setRunOnUpdateThread(true);        return new Engine(options);    }    @Override    public void onLoadResources() {    }    @Override    public Scene onLoadScene() {        this.scene = new Scene();        this.scene.setBackground(new ColorBackground(0.0f, 1.0f, 0.0f));        return this.scene;    }    @Override    public void onLoadComplete() {    }      }
