package rajawali.util;

import rajawali.b_2;

/** Stand-in for the 3D engine's picking listener (obfuscated name); not the engine. */
public interface d {
	void a(b_2 picked);
}
