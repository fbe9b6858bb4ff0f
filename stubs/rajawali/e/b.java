package rajawali.e;

import android.opengl.GLES20;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the 3D engine's shader material base (obfuscated name); not the engine. It
 * compiles a vertex and fragment shader pair, looks up their handles and, when used, binds its
 * textures.
 */
public class b {
	/** Vertex shader source. */
	protected String y;
	/** Fragment shader source. */
	protected String z;
	protected int program;
	protected final List<e> textures = new ArrayList<>();

	public b(String vertexShader, String fragmentShader, boolean animated) {
		y = vertexShader;
		z = fragmentShader;
	}

	/** Compiles and links the two shaders into this material's program. */
	public void a(String vertexShader, String fragmentShader) {
		y = vertexShader;
		z = fragmentShader;
		program = GLES20.glCreateProgram();
		GLES20.glAttachShader(program, compile(GLES20.GL_VERTEX_SHADER, vertexShader));
		GLES20.glAttachShader(program, compile(GLES20.GL_FRAGMENT_SHADER, fragmentShader));
		GLES20.glLinkProgram(program);
	}

	private static int compile(int type, String source) {
		int shader = GLES20.glCreateShader(type);
		GLES20.glShaderSource(shader, source);
		GLES20.glCompileShader(shader);
		return shader;
	}

	/** A uniform's location. */
	public int a(String uniform) {
		return GLES20.glGetUniformLocation(program, uniform);
	}

	/** An attribute's location. */
	public int b(String attribute) {
		return GLES20.glGetAttribLocation(program, attribute);
	}

	public void a(e texture) {
		textures.add(texture);
	}

	/** Uses the program and binds the textures to units 0, 1, ... */
	public void a() {
		GLES20.glUseProgram(program);
		for (int i = 0; i < textures.size(); i++) {
			GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + i);
			GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures.get(i).a());
		}
	}
}
