package com.ps.game.beautysleeping.game;

import com.ps.game.beautysleeping.game.entity.Entity;

/**
 * The scrolling field between two walls. The world moves down, so the speed is negative.
 */
public class Map {

	public static final float LEFT_MAP = 0;
	public static final float RIGHT_MAP = CEngine.WIDTH;
	private static final float V = -150;
	private static final float V_QUICK_MOVE = -300;

	public float getV() {
		return World.hero.isQuickMove() ? V_QUICK_MOVE : V;
	}

	/**
	 * True once the entity's texture lies wholly below the bottom of the screen.
	 */
	public static boolean isRemove(Entity entity) {
		return entity.y + entity.heightTexture / 2 < 0;
	}
}
