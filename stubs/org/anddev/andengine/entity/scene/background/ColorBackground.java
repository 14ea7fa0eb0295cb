// Stand-in for AndEngine's ColorBackground: a scene's plain colour, kept but not drawn.
package org.anddev.andengine.entity.scene.background;

public class ColorBackground {

    private final float red;
    private final float green;
    private final float blue;

    public ColorBackground(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public float getRed() {
        return red;
    }

    public float getGreen() {
        return green;
    }

    public float getBlue() {
        return blue;
    }
}
