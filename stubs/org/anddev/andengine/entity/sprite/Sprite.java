// Stand-in for AndEngine's Sprite: an entity with a size (the region's or the given one) that can be a touch area; no drawing.
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Sprite extends Entity implements Scene.ITouchArea {

    private final TextureRegion textureRegion;
    private float width;
    private float height;

    public Sprite(float x, float y, TextureRegion textureRegion) {
        this(x, y, textureRegion.getWidth(), textureRegion.getHeight(), textureRegion);
    }

    public Sprite(float x, float y, float width, float height, TextureRegion textureRegion) {
        super(x, y);
        this.width = width;
        this.height = height;
        this.textureRegion = textureRegion;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    /** Whether the point is on the sprite as scaled about its centre. */
    @Override
    public boolean contains(float x, float y) {
        float halfWidth = width * getScaleX() / 2;
        float halfHeight = height * getScaleY() / 2;
        float centreX = getX() + width / 2;
        float centreY = getY() + height / 2;
        return Math.abs(x - centreX) <= halfWidth && Math.abs(y - centreY) <= halfHeight;
    }

    @Override
    public boolean onAreaTouched(TouchEvent touchEvent, float localX, float localY) {
        return false;
    }
}
