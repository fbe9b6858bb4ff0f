package rajawali;

/**
 * Stand-in for the 3D engine's camera (obfuscated name); not the engine. It looks from its
 * position toward +z with +y up, so world +x shows on the left of the screen.
 */
public class d_2 {
	public float x, y, z;
	public float fieldOfView = 45f;

	public void a(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
