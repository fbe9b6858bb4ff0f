package com.valvadex.arabian.horse;

/**
 * The body glow: the particles of FallingParticles, drawn by BodyAnimType.
 */
public class BodySpriteType extends FallingParticles {
	public BodySpriteType(int particleCount) {
		super(particleCount);
		shader = new BodyAnimType();
		F = shader;
	}
}
