/*
 * A collectible that scrolls down with the map and gives the hero an effect on contact. init picks
 * the collision and texture sizes by type and builds the matching animation for the speed and
 * shield types only. tick and draw then switch on the same type, so each touches only the
 * animation that its type created. Any contact flags the item for removal, whatever its type. load
 * must run before draw, because the regions are static and shared.
 */
package com.ps.game.beautysleeping.game.entity;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.ps.game.beautysleeping.CSound;
import com.ps.game.beautysleeping.asset.Assets;
import com.ps.game.beautysleeping.game.CEngine;
import com.ps.game.beautysleeping.game.Map;
import com.ps.game.beautysleeping.game.World;

public class Item extends Entity {

	public static final int COMMON_ITEM_TYPE = 0;
	public static final int PROTECT_ITEM_TYPE = 1;
	public static final int RUN_ITEM_TYPE = 2;
	public static final int TELEPORT_ITEM_TYPE = 3;

	private int type = COMMON_ITEM_TYPE;
	private static final int wSpriteProtect = 34;
	private static final int hSpriteProtect = 34;
	private static final int wTextureProtect = 78;
	private static final int hTextureProtect = 76;
	private static final int wSpriteCommonItem = 53;
	private static final int hSpriteCommonItem = 25;
	private static final int wTextureCommonItem = 53;
	private static final int hTextureCommonItem = 25;
	private static final int wSprite_Speed = 38;
	private static final int hSprite_Speed = 38;
	private static final int wTexture_Speed = 64;
	private static final int hTexture_Speed = 55;
	private static final int wSprite_Teleport = 54;
	private static final int hSprite_Teleport = 54;
	private static final int wTexture_Teleport = 75;
	private static final int hTexture_Teleport = 76;

	private static TextureRegion[] shieldItemRegion = new TextureRegion[3];
	private static TextureRegion[] speedRegion = new TextureRegion[3];
	private static TextureRegion commonItemRegion;
	private static TextureRegion teleportItemRegion;
	/**
	 * Three frame durations of 100 each, shared by the speed and shield animations; their length
	 * also sets the last frame index, 2.
	 */
	private long[] arrSpeedDur = new long[] { 100, 100, 100 };
	/**
	 * Each speed or shield item plays its own animation, made in init and advanced by its tick.
	 */
	private AnimatedSprite animateSpeed;
	private AnimatedSprite animateShield;

	public Item() {
	}

	public static void load() {
		for (int i = 0; i < speedRegion.length; i++) {
			// Region names are 1-based: speed1 to speed3 fill indices 0 to 2.
			speedRegion[i] = Assets.getTextureRegion("speed" + (i + 1), "data/textures/game1/pack");
		}
		for (int i = 0; i < shieldItemRegion.length; i++) {
			shieldItemRegion[i] = Assets.getTextureRegion("shieldItem" + (i + 1), "data/textures/game1/pack");
		}
		commonItemRegion = Assets.getTextureRegion("commonItem", "data/textures/game1/pack");
		teleportItemRegion = Assets.getTextureRegion("teleportItem", "data/textures/game1/pack");
	}

	public void init(int type, float x, float y) {
		this.type = type;
		isShow = true;
		this.y = y;
		this.x = x;
		vy = World.map.getV();
		// A type outside the four constants sets no size, which leaves a zero-size box, and builds
		// no animation; tick and draw then skip it, and contact depends only on the hero's
		// half-size.
		switch (type) {
		case RUN_ITEM_TYPE:
			setSpriteSize(wSprite_Speed, hSprite_Speed);
			setTextureSize(wTexture_Speed, hTexture_Speed);
			animateSpeed = new AnimatedSprite();
			animateSpeed.setTextureRegion(speedRegion);
			animateSpeed.animate(arrSpeedDur, 0, arrSpeedDur.length - 1, true);
			break;
		case PROTECT_ITEM_TYPE:
			setSpriteSize(wSpriteProtect, hSpriteProtect);
			setTextureSize(wTextureProtect, hTextureProtect);
			animateShield = new AnimatedSprite();
			animateShield.setTextureRegion(shieldItemRegion);
			animateShield.animate(arrSpeedDur, 0, arrSpeedDur.length - 1, true);
			break;
		case COMMON_ITEM_TYPE:
			setSpriteSize(wSpriteCommonItem, hSpriteCommonItem);
			setTextureSize(wTextureCommonItem, hTextureCommonItem);
			break;
		case TELEPORT_ITEM_TYPE:
			setSpriteSize(wSprite_Teleport, hSprite_Teleport);
			setTextureSize(wTexture_Teleport, hTexture_Teleport);
			break;
		}
	}


	@Override
	public void tick(float deltaTime) {
		// Re-read on each tick, so the item follows the current scroll speed rather than the speed
		// it had when spawned.
		vy = World.map.getV();
		y += vy * deltaTime;
		switch (type) {
		case PROTECT_ITEM_TYPE:
			animateShield.update(deltaTime);
			break;
		case RUN_ITEM_TYPE:
			animateSpeed.update(deltaTime);
			break;
		}
		collidesWithHero();
		if (Map.isRemove(this))
			setReadyRemove(true);
	}

	/**
	 * Shield, speed and teleport items pass their effect to the hero; the common item instead adds
	 * to the engine's count and plays the pickup sound.
	 */
	private void collidesWithHero() {
		if (collidesWithEntity(World.hero)) {
			switch (type) {
			case PROTECT_ITEM_TYPE:
				World.hero.equipShield();
				break;
			case RUN_ITEM_TYPE:
				World.hero.quickMove();
				break;
			case TELEPORT_ITEM_TYPE:
				World.hero.teleport();
				break;
			case COMMON_ITEM_TYPE:
				CEngine.get().addCommonItem();
				CSound.playGetItem();
			default:
				break;
			}
			// This sits outside the switch, so every touched item is removed, including types that
			// have no case.
			setReadyRemove(true);
		}
	}

	@Override
	public void draw(SpriteBatch batcher) {
		if (isShow)
			switch (type) {
			case PROTECT_ITEM_TYPE:
				animateShield.draw(batcher, getXdraw(), getYdraw());
				break;
			case RUN_ITEM_TYPE:
				animateSpeed.draw(batcher, getXdraw(), getYdraw());
				break;
			case TELEPORT_ITEM_TYPE:
				// Teleport and common items draw one static region at the corner that getXdraw and
				// getYdraw place around the centre.
				batcher.draw(teleportItemRegion, getXdraw(), getYdraw());
				break;
			case COMMON_ITEM_TYPE:
				batcher.draw(commonItemRegion, getXdraw(), getYdraw());
				break;
			default:
				break;
			}
	}

	public static Item spaw(int type, float x, float y) {
		Item item = new Item();
		item.init(type, x, y);
		return item;
	}
}
