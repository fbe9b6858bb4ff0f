package rajawali;

/** Stand-in for the 3D engine's buffer types (obfuscated name); not the engine. */
public enum h_2 {
	FLOAT_BUFFER, INT_BUFFER
}
