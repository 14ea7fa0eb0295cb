// Stand-in for AndEngine's FontFactory: keeps the asset folder fonts would load from; the project loads none.
package org.anddev.andengine.opengl.font;

public class FontFactory {

    private static String assetBasePath = "";

    public static void setAssetBasePath(String path) {
        assetBasePath = path;
    }
}
