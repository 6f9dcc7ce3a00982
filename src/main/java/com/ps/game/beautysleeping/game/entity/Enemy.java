/*
 * Bare enemy base that only holds a type code, meant to be one of the *_TYPE constants; its own
 * tick and draw do nothing.
 */
package com.ps.game.beautysleeping.game.entity;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Enemy extends Entity {

	public static final int FIRE_BALL_TYPE = 1;
	public static final int MAGICIAN_TYPE = 2;
	public static final int MOUSE_TYPE = 3;
	public static final int SPIDER_TYPE = 4;
	public static final int SHORT_DEVIL_TYPE = 5;
	public static final int OBSTACLE_TYPE = 6;
	protected int typeEnemy;

	public Enemy() {
	}

	@Override
	public void tick(float deltaTime) {

	}

	@Override
	public void draw(SpriteBatch batcher) {

	}

}
