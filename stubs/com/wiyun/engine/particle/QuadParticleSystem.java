/* Stand-in for the WiEngine 2D engine's quad particle system. */
package com.wiyun.engine.particle;

public class QuadParticleSystem extends ParticleSystem {
	protected QuadParticleSystem(int maxParticles) {
		super(maxParticles);
	}
}
