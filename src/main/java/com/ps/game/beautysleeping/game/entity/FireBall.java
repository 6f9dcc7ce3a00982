/*
 * A falling, spinning fireball hazard that carries its own fire particle emitter. Each tick it
 * accelerates downward, adds the map's scroll speed, turns, moves the emitter with it and tests
 * contact with the hero. Every contact reports the hit; if the hero can destroy it, the ball is
 * removed and an explosion effect is spawned that moves with the map. load must run before any
 * draw, because the region is static.
 */
package com.ps.game.beautysleeping.game.entity;

import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.ps.game.beautysleeping.asset.Assets;
import com.ps.game.beautysleeping.game.Map;
import com.ps.game.beautysleeping.game.World;
import com.ps.game.beautysleeping.util.Utility;

public class FireBall extends Entity {

	private static final float DV_ROTATION = 60;
	private static final float DDV_Y = -20;
	private static final int wSpriteFireBall = 80;
	private static final int hSpriteFireBall = 80;
	private static final int wTextureFireBall = 95;
	private static final int hTextureFireBall = 97;
	private static TextureRegion fireballRegion;
	private ParticleEmitter fireEmitter;
	float rotation;
	float dvRotation;

	public FireBall() {
	}

	public static void load() {
		fireballRegion = Assets.getTextureRegion("fireball", "data/textures/game1/pack");
	}

	public void init(float x, float y) {
		this.rotation = 0;
		// Picks one of two spin directions, 60 per second either way.
		this.dvRotation = Utility.random(0, 1) > 0 ? -DV_ROTATION : DV_ROTATION;
		this.x = x;
		this.y = y;
		vy = -5;
		setSpriteSize(wSpriteFireBall, hSpriteFireBall);
		setTextureSize(wTextureFireBall, hTextureFireBall);
		fireEmitter = GameEffect.creatFireEffect();
	}

	private void collidesWithHero() {
		if (collidesWithEntity(World.hero)) {
			World.hero.touchEnemy();
			if (World.hero.isCanDestroy()) {
				setReadyRemove(true);
				World.add(Effect.spaw(GameEffect.creatFireExploseEffect(), x, y, 0.0f, World.map.getV()));
			}
		}
	}

	@Override
	public void tick(float deltaTime) {
		// vy starts at -5 and gains -20 per second, so after one second it is -25, and y moves by
		// the map speed plus that.
		vy += DDV_Y * deltaTime;
		y += (World.map.getV() + vy) * deltaTime;

		rotation += dvRotation * deltaTime;
		fireEmitter.update(deltaTime);
		fireEmitter.setPosition(x, y);
		collidesWithHero();
		if (Map.isRemove(this))
			setReadyRemove(true);
	}

	@Override
	public void draw(SpriteBatch batcher) {
		if (isShow) {
			// The origin at half the texture size makes the ball spin about its centre; the draw
			// uses the 95x97 texture while collisions use the 80x80 sprite box.
			batcher.draw(fireballRegion, getXdraw(), getYdraw(),
					wTextureFireBall / 2, hTextureFireBall / 2, wTextureFireBall, hTextureFireBall, 1, 1, rotation);
			fireEmitter.draw(batcher);
		}
	}

	public static FireBall spaw(float x, float y) {
		FireBall fireBall = new FireBall();
		fireBall.init(x, y);
		return fireBall;
	}

}
