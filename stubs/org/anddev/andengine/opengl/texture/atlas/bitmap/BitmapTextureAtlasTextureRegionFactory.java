// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: opens the image asset and makes a region of its size; a missing asset throws.
package org.anddev.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {

    private static String assetBasePath = "";

    public static void setAssetBasePath(String path) {
        assetBasePath = path;
    }

    public static TextureRegion createFromAsset(BitmapTextureAtlas atlas, Context context, String assetPath, int x, int y) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // A missing or unreadable asset throws here, unlike AndEngine, which logs the failure and
        // still returns a region.
        try (InputStream in = context.getAssets().open(assetBasePath + assetPath)) {
            BitmapFactory.decodeStream(in, null, bounds);
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed loading asset " + assetBasePath + assetPath, e);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IllegalArgumentException("Not an image: " + assetBasePath + assetPath);
        }
        return new TextureRegion(atlas, x, y, bounds.outWidth, bounds.outHeight);
    }
}
