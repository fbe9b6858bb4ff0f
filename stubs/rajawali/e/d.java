package rajawali.e;

import android.opengl.GLES20;

/**
 * Stand-in for the 3D engine's simple texture material (obfuscated name); not the engine. It
 * shows its texture, or the vertex colour when b(true) is set.
 */
public class d extends b {
	private static final String VERTEX = "uniform mat4 uMVPMatrix;\n"
			+ "attribute vec4 aPosition;\n"
			+ "attribute vec2 aTextureCoord;\n"
			+ "attribute vec4 aColor;\n"
			+ "varying vec2 vTextureCoord;\n"
			+ "varying vec4 vColor;\n"
			+ "void main() {\n"
			+ "	gl_Position = uMVPMatrix * aPosition;\n"
			+ "	vTextureCoord = aTextureCoord;\n"
			+ "	vColor = aColor;\n"
			+ "}\n";
	private static final String FRAGMENT = "precision mediump float;\n"
			+ "uniform sampler2D uDiffuseTexture;\n"
			+ "uniform bool uUseColor;\n"
			+ "varying vec2 vTextureCoord;\n"
			+ "varying vec4 vColor;\n"
			+ "void main() {\n"
			+ "	gl_FragColor = uUseColor ? vColor : texture2D(uDiffuseTexture, vTextureCoord);\n"
			+ "}\n";

	private boolean useColor;

	public d() {
		this(VERTEX, FRAGMENT);
		e();
	}

	/** Keeps the sources; e() compiles them. */
	public d(String vertexShader, String fragmentShader) {
		super(vertexShader, fragmentShader, false);
	}

	/** Compiles the kept sources. */
	public void e() {
		a(y, z);
	}

	public void b(boolean useColor) {
		this.useColor = useColor;
	}

	@Override
	public void a() {
		super.a();
		GLES20.glUniform1i(a("uUseColor"), useColor ? 1 : 0);
	}
}
