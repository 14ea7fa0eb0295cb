// Stand-in for AndEngine's TextureRegion: a rectangle of an atlas holding one image.
package org.anddev.andengine.opengl.texture.region;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureRegion {

    private final BitmapTextureAtlas atlas;
    private final int x;
    private final int y;
    private final int width;
    private final int height;

    public TextureRegion(BitmapTextureAtlas atlas, int x, int y, int width, int height) {
        this.atlas = atlas;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
