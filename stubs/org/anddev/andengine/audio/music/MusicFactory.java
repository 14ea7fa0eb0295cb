// Stand-in for AndEngine's MusicFactory: opens the sound asset (a missing one throws) and gives a Music for it.
package org.anddev.andengine.audio.music;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class MusicFactory {

    private static String assetBasePath = "";

    public static void setAssetBasePath(String path) {
        assetBasePath = path;
    }

    public static Music createMusicFromAsset(MusicManager manager, Context context, String assetPath) throws IOException {
        InputStream in = context.getAssets().open(assetBasePath + assetPath);
        in.close();
        return new Music();
    }
}
