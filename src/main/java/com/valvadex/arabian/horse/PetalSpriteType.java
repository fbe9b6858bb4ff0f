package com.valvadex.arabian.horse;

import rajawali.d_2;

/**
 * The falling petals of foreground type 6: the particles of FallingParticles drawn by
 * PetalMaterial, whose aRotationSpeed reads the particles' offsets.
 */
public class PetalSpriteType extends FallingParticles {
	private final PetalMaterial petals = new PetalMaterial();

	public PetalSpriteType(int particleCount) {
		super(particleCount);
		F = petals;
	}

	@Override
	protected void a(d_2 scene) {
		super.a(scene);
		petals.bindPlanePositionBuffer(positionObject.a);
		petals.bindRotationSpeedBuffer(offsetObject.a);
	}
}
