package rajawali.util;

import java.nio.FloatBuffer;

/** Stand-in for the 3D engine's buffer helper; not the engine. */
public class BufferUtil {
	/** Copies length floats of src into dst from dstOffset on, and rewinds dst. */
	public static void a(float[] src, FloatBuffer dst, int length, int dstOffset) {
		dst.position(dstOffset);
		dst.put(src, 0, length);
		dst.position(0);
	}
}
