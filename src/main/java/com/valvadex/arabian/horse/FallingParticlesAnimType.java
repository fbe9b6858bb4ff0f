package com.valvadex.arabian.horse;

import android.opengl.GLES20;

/**
 * The night "z" particles over the sleeping horse. The frame (0 to 140, looping) lifts each
 * particle from its start by 0.02 a frame, shifted by its offset, and fades it out as it rises.
 */
public class FallingParticlesAnimType extends GridParticleShader {
	public FallingParticlesAnimType() {
		this(VERTEX_HEADER
				+ "uniform float uFrame;\n"
				+ "void main() {\n"
				+ "	float f = mod(uFrame + aOffset * 7.0 + 70.0, 141.0);\n"
				+ "	vec3 p = vec3(aPlanePosition.x * 0.3 + 0.2 * sin(f * 0.1), aPlanePosition.y * 0.1 + f * 0.02, aPlanePosition.z);\n"
				+ "	gl_Position = uMVPMatrix * vec4(aPosition.xyz + p, 1.0);\n"
				+ "	vTextureCoord = aTextureCoord;\n"
				+ "	vAlpha = 1.0 - f / 141.0;\n"
				+ "}\n");
	}

	protected FallingParticlesAnimType(String vertexShader) {
		super(vertexShader, FRAGMENT);
	}

	private float frame_;
	protected int frameHandle;

	@Override
	public void a() {
		super.a();
		GLES20.glUniform1f(frameHandle, frame_);
	}

	public void a(int frame, int time, float[] tint) {
		frame_ = frame;
		a(time, tint);
	}

	@Override
	public void a(String vertexShader, String fragmentShader) {
		super.a(vertexShader, fragmentShader);
		frameHandle = this.a("uFrame");
	}
}
