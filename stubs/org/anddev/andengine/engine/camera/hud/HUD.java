// Stand-in for AndEngine's HUD: a camera scene laid over the game scene; no drawing.
package org.anddev.andengine.engine.camera.hud;

import org.anddev.andengine.entity.scene.CameraScene;

public class HUD extends CameraScene {

    public HUD() {
        super(null);
    }
}
