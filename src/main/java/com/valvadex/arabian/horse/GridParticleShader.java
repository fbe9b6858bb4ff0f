package com.valvadex.arabian.horse;

import android.opengl.GLES20;

import rajawali.e.b;

/**
 * Leaves drifting behind the horse. Each leaf moves sideways at its own offset's speed and
 * direction, wraps from one side (x beyond 8) to the other and bobs in y. The texture is tinted
 * by colf. Subclasses swap the shaders but keep the leaf buffers: aPlanePosition (three floats
 * per vertex) and aOffset (one float per vertex).
 */
public class GridParticleShader extends b {
	/** The declarations every leaf and particle vertex shader starts with. */
	static final String VERTEX_HEADER = "uniform mat4 uMVPMatrix;\n"
			+ "uniform float uTime;\n"
			+ "attribute vec4 aPosition;\n"
			+ "attribute vec2 aTextureCoord;\n"
			+ "attribute vec4 aPlanePosition;\n"
			+ "attribute float aOffset;\n"
			+ "varying vec2 vTextureCoord;\n"
			+ "varying float vAlpha;\n";
	static final String FRAGMENT = "precision mediump float;\n"
			+ "uniform sampler2D uDiffuseTexture;\n"
			+ "uniform float colf[4];\n"
			+ "varying vec2 vTextureCoord;\n"
			+ "varying float vAlpha;\n"
			+ "void main() {\n"
			+ "	vec4 col = texture2D(uDiffuseTexture, vTextureCoord);\n"
			+ "	gl_FragColor = col * vec4(colf[0], colf[1], colf[2], colf[3] * vAlpha);\n"
			+ "}\n";

	public GridParticleShader() {
		this(VERTEX_HEADER
				+ "void main() {\n"
				+ "	vec3 p = aPlanePosition.xyz;\n"
				+ "	p.x = mod(p.x + uTime * aOffset * 0.002 + 8.0, 16.0) - 8.0;\n"
				+ "	p.y = p.y + 0.3 * sin(uTime * 0.05 + aOffset);\n"
				+ "	gl_Position = uMVPMatrix * vec4(aPosition.xyz + p, 1.0);\n"
				+ "	vTextureCoord = aTextureCoord;\n"
				+ "	vAlpha = 1.0;\n"
				+ "}\n", FRAGMENT);
	}

	protected GridParticleShader(String vertexShader, String fragmentShader) {
		super(vertexShader, fragmentShader, false);
		// compile the shaders handed to the superclass
		a(y, z);
	}

	private float time_;
	private float[] colf = new float[4];
	private int positionBuffer;
	private int offsetBuffer;

	protected int timeHandle;
	protected int colfHandle;
	protected int planePositionHandle;
	protected int offsetHandle;

	@Override
	public void a() {
		super.a();
		GLES20.glUniform1f(timeHandle, time_);
		GLES20.glUniform1fv(colfHandle, colf.length, colf, 0);
		// the buffers the sprite handed in, bound while this program is in use
		bindBuffer(planePositionHandle, positionBuffer, 3);
		bindBuffer(offsetHandle, offsetBuffer, 1);
	}

	private static void bindBuffer(int attribute, int buffer, int size) {
		GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, buffer);
		GLES20.glEnableVertexAttribArray(attribute);
		fix.android.opengl.GLES20.glVertexAttribPointer(attribute, size, GLES20.GL_FLOAT, false, 0, 0);
		GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
	}

	/**
	 * The time drives the motion; the tint array is kept by reference and uploaded at each use.
	 */
	public void a(int time, float[] tint) {
		time_ = time;
		colf = tint;
	}

	public void setPositionBufferHandle(int buffer) {
		positionBuffer = buffer;
	}

	public void setOffsetBufferHandle(int buffer) {
		offsetBuffer = buffer;
	}

	@Override
	public void a(String vertexShader, String fragmentShader) {
		super.a(vertexShader, fragmentShader);
		timeHandle = this.a("uTime");
		colfHandle = this.a("colf");
		planePositionHandle = this.b("aPlanePosition");
		offsetHandle = this.b("aOffset");
	}
}
