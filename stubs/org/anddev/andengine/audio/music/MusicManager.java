// Stand-in for AndEngine's MusicManager: the owner of the engine's music; nothing to manage without a sound device.
package org.anddev.andengine.audio.music;

public class MusicManager {
}
