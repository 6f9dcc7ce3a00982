package com.ps.game.beautysleeping.game.entity;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Plays a sequence of frames from its regions, each for its own duration in milliseconds.
 */
public class AnimatedSprite {

	private TextureRegion[] regions;
	private long[] durations;
	private int[] frames;
	/** Repeats still to play after this pass: -1 repeats for ever, 0 holds the last frame. */
	private int loopCount;
	private int index;
	private float time;

	public void setTextureRegion(TextureRegion[] regions) {
		this.regions = regions;
	}

	public void animate(long[] durationsMs, int first, int last, boolean loop) {
		int[] frames = new int[last - first + 1];
		for (int i = 0; i < frames.length; i++)
			frames[i] = first + i;
		animate(durationsMs, frames, loop ? -1 : 0);
	}

	public void animate(long[] durationsMs, int[] frames, int loopCount) {
		this.durations = durationsMs;
		this.frames = frames;
		this.loopCount = loopCount;
		index = 0;
		time = 0;
	}

	public void update(float seconds) {
		time += seconds * 1000;
		while (time >= durations[index] && (index < frames.length - 1 || loopCount != 0)) {
			time -= durations[index];
			if (++index == frames.length) {
				index = 0;
				if (loopCount > 0)
					loopCount--;
			}
		}
	}

	public void draw(SpriteBatch batcher, float x, float y) {
		batcher.draw(regions[frames[index]], x, y);
	}
}
