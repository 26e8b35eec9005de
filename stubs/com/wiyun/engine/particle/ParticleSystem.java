/* Stand-in for the WiEngine 2D engine's particle system: keeps its settings, emits nothing. */
package com.wiyun.engine.particle;

import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.opengl.Texture2D;

public class ParticleSystem extends Node {
	private final int maxParticles;
	private float life;

	protected ParticleSystem(int maxParticles) {
		this.maxParticles = maxParticles;
	}

	public int getMaxParticleCount() {
		return maxParticles;
	}

	public float getLife() {
		return life;
	}

	/**
	 * Keeps only the life and drops the variance, and the setters below keep nothing, whereas the
	 * engine's particle system applies these settings to the particles it emits.
	 */
	public void setLifeVariance(float life, float variance) {
		this.life = life;
	}

	public void setDuration(float duration) {
	}

	public void setSpeedVariance(float speed, float variance) {
	}

	public void setRadialAccelerationVariance(float accel, float variance) {
	}

	public void setTangentialAccelerationVariance(float accel, float variance) {
	}

	public void setDirectionAngleVariance(float angle, float variance) {
	}

	public void setStartColorVariance(float r, float g, float b, float a, float vr, float vg, float vb, float va) {
	}

	public void setEndColorVariance(float r, float g, float b, float a, float vr, float vg, float vb, float va) {
	}

	public void setStartSizeVariance(float size, float variance) {
	}

	public void setEndSizeVariance(float size, float variance) {
	}

	public void setEmissionRate(float rate) {
	}

	public void setTexture(Texture2D texture) {
	}

	public void setBlendAdditive(boolean additive) {
	}
}
