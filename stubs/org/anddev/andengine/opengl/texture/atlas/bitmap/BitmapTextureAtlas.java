// Stand-in for AndEngine's BitmapTextureAtlas: a sized area regions are placed in; no pixels kept.
package org.anddev.andengine.opengl.texture.atlas.bitmap;

import org.anddev.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas {

    private final int width;
    private final int height;

    public BitmapTextureAtlas(int width, int height, TextureOptions options) {
        this.width = width;
        this.height = height;
    }
}
