package rajawali.e;

import android.graphics.Bitmap;

/** Stand-in for the 3D engine's texture info (obfuscated name); not the engine. */
public class e {
	private final int textureId;
	private Bitmap bitmap;

	public e(int textureId) {
		this.textureId = textureId;
	}

	/** The GL texture name. */
	public int a() {
		return textureId;
	}

	/** Records the image the GL texture now holds. */
	public void a(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public Bitmap b() {
		return bitmap;
	}
}
