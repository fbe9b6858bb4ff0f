package com.valvadex.arabian.horse;

/**
 * Leaves in front of the horse: they fall, faster for a larger offset, wrap from below -8 up by
 * 16 and sway in x.
 */
public class LeafFrontAnimType extends GridParticleShader {
	public LeafFrontAnimType() {
		super(VERTEX_HEADER
				+ "void main() {\n"
				+ "	vec3 p = aPlanePosition.xyz;\n"
				+ "	p.y = mod(p.y - uTime * 0.002 * abs(aOffset) + 8.0, 16.0) - 8.0;\n"
				+ "	p.x = p.x + 0.5 * sin(uTime * 0.03 + aOffset);\n"
				+ "	gl_Position = uMVPMatrix * vec4(aPosition.xyz + p, 1.0);\n"
				+ "	vTextureCoord = aTextureCoord;\n"
				+ "	vAlpha = 1.0;\n"
				+ "}\n", FRAGMENT);
	}
}
