/*
 * Sets up an endless emitter of up to 50 large, randomly coloured star particles that spread in
 * every direction and are blended additively.
 */
package com.dorvafen.gogofishsp;

import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.particle.QuadParticleSystem;

public class ParticleBigFlower extends QuadParticleSystem {
	public static ParticleSystem make() {
		return new ParticleBigFlower();
	}
	protected ParticleBigFlower() {
		this(50);
	}
	
	protected ParticleBigFlower(int particles) {
		super(particles);
		// -1: emit forever
		setDuration(-1);
		setSpeedVariance(160, 20);
		
		setRadialAccelerationVariance(-120, 0);
		setTangentialAccelerationVariance(30,0);
		// An angle of 90 with a variance of 360 covers all directions.
		setDirectionAngleVariance(90, 360);
		setLifeVariance(4, 1);
		setStartColorVariance(0.5f, 0.5f, 0.5f, 1, 0.5f, 0.5f, 0.5f, 1);
		setEndColorVariance(0.1f, 0.1f, 0.1f, 0.2f, 0.1f, 0.1f, 0.1f, 0.2f);
		setStartSizeVariance(80, 40);
		// -1: end size equals start size
		setEndSizeVariance(-1, 0);
		// The rate is pool size over mean life, 50 / 4 = 12.5 particles a second, so the pool
		// stays about full.
		setEmissionRate(getMaxParticleCount()
				/ getLife());

		setTexture(Texture2D.makePNG("Protagonist/stars2_grayscale.png"));
		setBlendAdditive(true);
	}

}
