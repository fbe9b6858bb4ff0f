package com.valvadex.arabian.horse;

/**
 * The glow over the horse's body for foreground types 4 and 5: the glow particles twinkle, each
 * at its own phase; bodyParam (0 or 20) quickens the twinkle.
 */
public class BodyAnimType extends FallingParticlesAnimType {
	private final float[] white = { 1f, 1f, 1f, 1f };

	public BodyAnimType() {
		super(VERTEX_HEADER
				+ "uniform float uFrame;\n"
				+ "void main() {\n"
				+ "	vec3 p = vec3(aPlanePosition.x, aPlanePosition.y * 0.5, aPlanePosition.z);\n"
				+ "	gl_Position = uMVPMatrix * vec4(aPosition.xyz + p, 1.0);\n"
				+ "	vTextureCoord = aTextureCoord;\n"
				+ "	vAlpha = 0.5 + 0.5 * sin(uTime * (0.05 + uFrame * 0.005) + aOffset);\n"
				+ "}\n");
	}

	public void a(int time, int bodyParam) {
		a(bodyParam, time, white);
	}
}
