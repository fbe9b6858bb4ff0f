package rajawali.i;

import android.service.wallpaper.WallpaperService;

/**
 * Stand-in for the 3D engine's wallpaper service base (obfuscated name); not the engine. It makes
 * no engine of its own: the wallpaper's service makes one per onCreateEngine.
 */
public abstract class a_2 extends WallpaperService {
	@Override
	public Engine onCreateEngine() {
		return null;
	}
}
