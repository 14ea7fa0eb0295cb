// Stand-in for AndEngine's TextureOptions: texture filtering has no meaning without a renderer.
package org.anddev.andengine.opengl.texture;

public class TextureOptions {

    public static final TextureOptions DEFAULT = new TextureOptions();
}
