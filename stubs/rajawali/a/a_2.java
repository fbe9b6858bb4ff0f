package rajawali.a;

import rajawali.b_2;

/** Stand-in for the 3D engine's animation base (obfuscated name); not the engine. */
public class a_2 {
	protected long duration;
	protected b_2 target;

	public void a(long duration) {
		this.duration = duration;
	}

	public void a(b_2 target) {
		this.target = target;
	}

	/** Starts the animation; the stand-in does not play it over time. */
	public void a() {
	}
}
