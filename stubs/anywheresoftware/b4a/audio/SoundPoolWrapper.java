// Replacement for the B4A core runtime's SoundPool: loads sounds from a folder or the assets and
// plays them through Android's SoundPool.
package anywheresoftware.b4a.audio;

import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;

import java.io.IOException;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

@SuppressWarnings("deprecation")
public class SoundPoolWrapper extends AbsObjectWrapper<SoundPool> {
	public void Initialize(int maxStreams) {
		setObject(new SoundPool(maxStreams, android.media.AudioManager.STREAM_MUSIC, 0));
	}

	/** Returns the id that Play takes. */
	public int Load(String dir, String fileName) throws IOException {
		if (dir.equals(Common.File.getDirAssets()))
			try (AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName)) {
				return getObject().load(fd, 1);
			}
		return getObject().load(new java.io.File(dir, fileName).getPath(), 1);
	}

	public void Release() {
		getObject().release();
	}

	public int Play(int soundId, float leftVolume, float rightVolume, int priority, int loop, float rate) {
		return getObject().play(soundId, leftVolume, rightVolume, priority, loop, rate);
	}
}
