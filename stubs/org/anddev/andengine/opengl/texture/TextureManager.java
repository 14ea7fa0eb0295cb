// Stand-in for AndEngine's TextureManager: keeps the atlases it is asked to load; there is no GPU to load them to.
package org.anddev.andengine.opengl.texture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureManager {

    private final List<BitmapTextureAtlas> loaded = new ArrayList<BitmapTextureAtlas>();

    public void loadTextures(BitmapTextureAtlas... atlases) {
        loaded.addAll(Arrays.asList(atlases));
    }
}
