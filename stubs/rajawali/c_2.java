package rajawali;

/** Stand-in for the 3D engine's buffer info (obfuscated name); not the engine. */
public class c_2 {
	/** The GL buffer handle. */
	public int a;
}
