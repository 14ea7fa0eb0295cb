// Stand-in for AndEngine's CameraScene: a scene in camera coordinates; no drawing.
package org.anddev.andengine.entity.scene;

import org.anddev.andengine.engine.camera.Camera;

public class CameraScene extends Scene {

    private final Camera camera;

    public CameraScene(Camera camera) {
        this.camera = camera;
    }
}
