package rajawali.f;

/** Stand-in for the 3D engine's three-component vector (obfuscated name); not the engine. */
public class c {
	public float a, b, c;

	public c(double x, double y, double z) {
		a = (float) x;
		b = (float) y;
		c = (float) z;
	}

	/** Normalizes the vector. */
	public void a() {
		float length = (float) Math.sqrt(a * a + b * b + c * c);
		if (length != 0) {
			a /= length;
			b /= length;
			c /= length;
		}
	}
}
