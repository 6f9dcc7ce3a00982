/*
 * Keeps the hero's state for one run: tick() counts down the shield and quick-move timers, moves
 * the hero clamped between the walls and updates the trail emitter, which is the faster one during
 * quick move. equipShield, quickMove and teleport change that state, and touchEnemy kills the hero
 * only when neither timer is running. Map reads isQuickMove to double the scroll speed from -150
 * to -300.
 */
package com.ps.game.beautysleeping.game.entity;

import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.ps.game.beautysleeping.asset.Assets;
import com.ps.game.beautysleeping.game.Map;

/**
 * Runs near the bottom from one wall to the other and back. direction names the wall it last
 * stood on, as a MonsterFlower's names the wall it grows on.
 */
public class Hero extends Entity {

	private static final float V_RUN = 250;
	private static final float Y_HERO = 150;
	private static final float TIME_SHIELD = 5;
	private static final float TIME_QUICK_MOVE = 5;
	private static final int wSpriteHero = 30;
	private static final int hSpriteHero = 30;
	private static final int wTextureHero = 48;
	private static final int hTextureHero = 64;
	private static TextureRegion heroRegion;
	private static TextureRegion shieldRegion;
	private ParticleEmitter runEmitter;
	private ParticleEmitter fastRunEmitter;
	private float timeShield;
	private float timeQuickMove;
	private boolean isDead;

	public static void load() {
		heroRegion = Assets.getTextureRegion("hero", "data/textures/game1/pack");
		shieldRegion = Assets.getTextureRegion("shieldItem1", "data/textures/game1/pack");
	}

	public Hero() {
		setSpriteSize(wSpriteHero, hSpriteHero);
		setTextureSize(wTextureHero, hTextureHero);
		setPos(getXMin(), Y_HERO);
		runEmitter = GameEffect.creatRunEffect();
		fastRunEmitter = GameEffect.creatFastRunEffect();
	}

	/**
	 * With the 48-wide texture the centre ranges from 24 at the left wall to 456 at the right.
	 */
	private float getXMin() {
		return Map.LEFT_MAP + widthTexture / 2;
	}

	private float getXMax() {
		return Map.RIGHT_MAP - widthTexture / 2;
	}

	@Override
	public void tick(float deltaTime) {
		// Timers keep running below zero and only a value above 0 counts, so a new shield or quick
		// move restarts its 5 s rather than adding to it.
		timeShield -= deltaTime;
		timeQuickMove -= deltaTime;
		setVelocityWithX(getXMin(), getXMax(), V_RUN);
		// The clamp assigns the bound itself, so the exact comparisons below catch arrival; with
		// vx 250, x 450 and a 0.1 s step the sum is 475, clamped to 456.
		x = Math.max(getXMin(), Math.min(getXMax(), x + vx * deltaTime));
		if (x == getXMin())
			direction = LEFT_DIRECTION;
		else if (x == getXMax())
			direction = RIGHT_DIRECTION;
		ParticleEmitter trail = getTrail();
		// The trail sits at the feet, half the 64 texture height below the centre, so y 150 puts
		// it at 118.
		trail.setPosition(x, y - heightTexture / 2);
		trail.update(deltaTime);
	}

	private ParticleEmitter getTrail() {
		return isQuickMove() ? fastRunEmitter : runEmitter;
	}

	@Override
	public void draw(SpriteBatch batcher) {
		getTrail().draw(batcher);
		batcher.draw(heroRegion, getXdraw(), getYdraw());
		if (timeShield > 0)
			batcher.draw(shieldRegion, x - shieldRegion.getRegionWidth() / 2, y - shieldRegion.getRegionHeight() / 2);
	}

	public boolean isCanDestroy() {
		return timeShield > 0 || isQuickMove();
	}

	public boolean isQuickMove() {
		return timeQuickMove > 0;
	}

	public boolean isDead() {
		return isDead;
	}

	public void equipShield() {
		timeShield = TIME_SHIELD;
	}

	public void quickMove() {
		timeQuickMove = TIME_QUICK_MOVE;
	}

	public void teleport() {
		// Mirrors across the field: from the left wall at 24 the hero lands at 456 and takes that
		// wall as its direction.
		if (direction == LEFT_DIRECTION) {
			x = getXMax();
			direction = RIGHT_DIRECTION;
		} else {
			x = getXMin();
			direction = LEFT_DIRECTION;
		}
	}

	public void touchEnemy() {
		if (!isCanDestroy())
			isDead = true;
	}
}
