package rajawali.a;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the 3D engine's animation group (obfuscated name); not the engine. */
public class d {
	private final List<a_2> animations = new ArrayList<>();

	public void d(a_2 animation) {
		animations.add(animation);
	}

	/** Starts every animation of the group. */
	public void a() {
		for (a_2 animation : animations)
			animation.a();
	}
}
