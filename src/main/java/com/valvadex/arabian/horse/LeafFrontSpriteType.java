package com.valvadex.arabian.horse;

/**
 * The leaves in front of the horse: the leaf grid of ParticleGrid, drawn by LeafFrontAnimType.
 */
public class LeafFrontSpriteType extends ParticleGrid {
	public LeafFrontSpriteType(int particleCount) {
		super(particleCount);
		shader = new LeafFrontAnimType();
		F = shader;
	}
}
