/*
 * A flower enemy placed against the left or right map edge that scrolls down with the map. It
 * stands until the hero faces the same direction and its y falls below the hero's y plus 200, then
 * switches once to its attack animation. Contact reports the hit; if the hero can destroy it, the
 * flower plays a sound, removes itself and spawns an untinted frog explosion that moves with the
 * map.
 */
package com.ps.game.beautysleeping.game.entity;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.ps.game.beautysleeping.CSound;
import com.ps.game.beautysleeping.asset.Assets;
import com.ps.game.beautysleeping.game.Map;
import com.ps.game.beautysleeping.game.World;

public class MonsterFlower extends Entity {

	private static final int wSpriteFlower = 70;
	private static final int hSpriteFlower = 102;
	private final static int wTextureFlower = 125;
	private final static int hTextureFlower = 103;
	private static final int STAND_STATE = 0;
	private static final int ATTACK_STATE = 1;
	/**
	 * Thirteen frames shared by all flowers; the stand animation uses 7 to 12 and the attack
	 * animation uses 0 to 6.
	 */
	private static TextureRegion[] arrFlowerLeftRegion = new TextureRegion[13];
	private static TextureRegion[] arrFlowerRightRegion = new TextureRegion[13];

	private AnimatedSprite animate;

	private int[] arrFlowerStandFrame = { 7, 8, 9, 10, 11, 12 };
	private long[] arrFlowerStandDur = { 300, 300, 300, 300, 300, 300 };
	private int[] arrFlowerAttackFrame = { 0, 1, 2, 3, 4, 5, 6 };
	private long[] arrFlowerAttackDur = { 50, 50, 50, 50, 50, 50, 50 };

	public MonsterFlower() {

	}

	public static void load() {
		for (int i = 0; i < arrFlowerLeftRegion.length; i++) {
			arrFlowerRightRegion[i] = Assets.getTextureRegion("MonsterFlower" + (i + 1), "data/textures/game1/pack");
			// Left-facing frames are horizontally flipped copies of the packed right-facing ones,
			// so only one set comes from the pack.
			arrFlowerLeftRegion[i] = new TextureRegion(arrFlowerRightRegion[i]);
			arrFlowerLeftRegion[i].flip(true, false);
		}
	}

	public void init(int direction, float y) {
		animate = new AnimatedSprite();
		this.y = y;
		vy = -100;
		xOffsetSprite = 0;
		// Shifts the collision box centre 35 below y, while the drawing stays centred on y.
		yOffsetSprite = -35;
		setSpriteSize(wSpriteFlower, hSpriteFlower);
		setTextureSize(wTextureFlower, hTextureFlower);
		this.direction = direction;
		// Needs setSpriteSize first, because it uses width: LEFT_MAP plus half of 70 puts the box
		// edge exactly on the map edge.
		if (direction == LEFT_DIRECTION) {
			x = Map.LEFT_MAP + width / 2;
		} else {
			x = Map.RIGHT_MAP - width / 2;
		}
		setAnimation();
	}

	@Override
	public void tick(float deltaTime) {
		y += World.map.getV() * deltaTime;
		animate.update(deltaTime);
		if (direction == World.hero.direction) {
			// Example: with the hero at y=100 it attacks once its y is below 300; the check
			// repeats on each tick, but attack acts only the first time.
			if (y < World.hero.y + 200) {
				attack();
			}
		}
		collidesWithHero();
		if (Map.isRemove(this))
			setReadyRemove(true);
	}

	private void collidesWithHero() {
		if (collidesWithEntity(World.hero)) {
			World.hero.touchEnemy();
			if (World.hero.isCanDestroy()) {
				CSound.playFlowerDie();
				setReadyRemove(true);
				World.add(Effect.spaw(GameEffect.creatFrogExploseEffect(), x, y, 0f, World.map.getV()));
			}
		}
	}

	@Override
	public void draw(SpriteBatch batcher) {
		animate.draw(batcher, getXdraw(), getYdraw());

	}

	public void attack() {
		if (state != ATTACK_STATE) {
			state = ATTACK_STATE;
			setAnimation();
		}
	}

	public void setAnimation() {
		if (direction == LEFT_DIRECTION) {
			animate.setTextureRegion(arrFlowerLeftRegion);
		} else {
			animate.setTextureRegion(arrFlowerRightRegion);
		}
		switch (state) {
		case STAND_STATE:
			animate.animate(arrFlowerStandDur, arrFlowerStandFrame, -1);
			break;
		case ATTACK_STATE:
			animate.animate(arrFlowerAttackDur, arrFlowerAttackFrame, 0);
			break;
		}
	}

	public static MonsterFlower spaw(int direction, float y) {
		MonsterFlower flower = new MonsterFlower();
		flower.init(direction, y);
		return flower;
	}

}
