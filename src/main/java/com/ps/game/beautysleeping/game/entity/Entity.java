/*
 * Shared state and geometry for moving game objects. x and y are the centre; width and height size
 * the collision box, while the texture size only places the drawing, so the two can differ.
 * Subclasses supply tick and draw, and owners read isReadyRemove to drop finished objects.
 */
package com.ps.game.beautysleeping.game.entity;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public abstract class Entity {

	public static final int RIGHT_DIRECTION = 1;
	public static final int LEFT_DIRECTION = -1;

	public float x, y;
	public float vx, vy;
	public float dvx;
	public float dvy;
	public float width, height;
	public float widthTexture;
	public float heightTexture;
	protected int direction = LEFT_DIRECTION;
	protected int state;
	public float xOffsetSprite = 0;
	public float yOffsetSprite = 0;
	public boolean isShow = true;
	private boolean isRemove = false;

	public Entity() {
	}

	public void setSpriteSize(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public void setTextureSize(float widthTexture, float heightTexture) {
		this.widthTexture = widthTexture;
		this.heightTexture = heightTexture;
	}

	public float getXdraw() {
		return this.x - widthTexture / 2;
	}

	public float getYdraw() {
		return this.y - heightTexture / 2;
	}

	/**
	 * Centre-based box overlap with strict inequality, so boxes that only touch do not collide.
	 * Example: this at x=100 with width 80 against x=160 with width 50 gives 60 < 65, so they
	 * overlap on x.
	 */
	public boolean collidesWith(float x, float y, float width, float height) {
		return Math.abs(this.x + xOffsetSprite - x) < ((this.width + width) / 2)
				&& Math.abs(this.y + yOffsetSprite - y) < ((this.height + height) / 2);
	}

	public boolean collidesWithEntity(Entity entity) {
		return collidesWith(entity.x + entity.xOffsetSprite, entity.y + entity.yOffsetSprite, entity.width, entity.height);
	}

	public abstract void tick(float deltaTime);

	public abstract void draw(SpriteBatch batcher);

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void setPos(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public int getDirection() {
		return direction;
	}

	public void setDirection(int direction) {
		this.direction = direction;
	}

	public boolean isReadyRemove() {
		return isRemove;
	}

	public void setReadyRemove(boolean isRemove) {
		this.isRemove = isRemove;
	}
	
	/**
	 * At or past X_MAX vx turns negative, and at or below X_MIN it turns positive; between them
	 * LEFT_DIRECTION gives +V_SET. Example: X_MIN 0, X_MAX 400, V_SET 50 and x=410 give vx=-50.
	 */
	public  void setVelocityWithX(float X_MIN, float X_MAX, float V_SET) {
		if (x >= X_MAX)
			vx = -V_SET;
		else if (x <= X_MIN)
			vx = V_SET;
		else
			vx = direction == LEFT_DIRECTION ? V_SET : -V_SET;
	}
}
