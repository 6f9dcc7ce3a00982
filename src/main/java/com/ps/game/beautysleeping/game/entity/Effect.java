/*
 * Plays one particle emitter as an entity: the emitter is started when spawned, drifts at a
 * constant velocity each tick, and flags itself for removal once the emitter completes or
 * Map.isRemove reports it.
 */
package com.ps.game.beautysleeping.game.entity;

import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.ps.game.beautysleeping.game.Map;

public class Effect extends Entity {
	ParticleEmitter emitter;
	private void init(ParticleEmitter emitter, float x, float y, float vx, float vy) {
		setPos(x, y);
		this.emitter = emitter;
		// A copied emitter stays idle until started.
		emitter.start();
		this.vx = vx;
		this.vy = vy;
		emitter.setPosition(200, 400);
		setSpriteSize(600, 600);
	}

	@Override
	public void tick(float deltaTime) {
		x += vx * deltaTime;
		y += vy * deltaTime;
		// Moving the emitter before update means particles emitted this frame appear at the new
		// position.
		emitter.setPosition(x, y);
		emitter.update(deltaTime);
		if (emitter.isComplete() || Map.isRemove(this))
			setReadyRemove(true);
	}

	@Override
	public void draw(SpriteBatch batcher) {
		emitter.draw(batcher);
	}

	public static Effect spaw(ParticleEmitter emitter, float x, float y, float vx, float vy) {
		Effect effect = new Effect();
		effect.init(emitter, x, y, vx, vy);
		return effect;
	}

}
