package rajawali.a;

/** Stand-in for the 3D engine's rotation animation (obfuscated name); not the engine. */
public class e extends a_2 {
	protected final rajawali.f.c axis;
	protected final float fromAngle, angle;

	public e(rajawali.f.c axis, float fromAngle, float angle) {
		this.axis = axis;
		this.fromAngle = fromAngle;
		this.angle = angle;
	}
}
