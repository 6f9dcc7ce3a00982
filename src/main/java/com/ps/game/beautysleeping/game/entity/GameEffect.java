/*
 * Holds particle effect templates loaded once from the internal data/effect folder and hands out
 * fresh emitters built from the first emitter of a template, so each entity advances and draws its
 * own copy. loadEffect must run before any creat method, or the template fields are still null.
 * Several factories reuse one template and only recolour it: the frog explosion serves the
 * magician, mouse, devil and flower, and the banner serves the three high-score variants.
 */
package com.ps.game.beautysleeping.game.entity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;

public class GameEffect {

	public static ParticleEffect runEffect;
	public static ParticleEffect fireEffect;
	public static ParticleEffect exFireEffect;
	public static ParticleEffect exFrogEffect;
	public static ParticleEffect exSpideEffect;
	public static ParticleEffect fastRunEffect;
	public static ParticleEffect exBuildEffect;
	public static ParticleEffect exBanner;

	public static final float[] DEVIL_COLOR = { 0.67f, 0.14f, 0.09f };
	public static final float[] MOUSE_COLOR = { 0.88f, 0.60f, 0.69f };
	public static final float[] MAGICIAN_COLOR = { 0.33f, 0.28f, 0.40f };
	public static final float[] STAR_COLOR = { 0.59f, 0.60f, 0.49f };

	/**
	 * Each load reads an effect description file and resolves its images from the data/effect
	 * folder.
	 */
	public static void loadEffect() {
		runEffect = new ParticleEffect();
		runEffect.load(Gdx.files.internal("data/effect/run"), Gdx.files.internal("data/effect"));
		fastRunEffect = new ParticleEffect();
		fastRunEffect.load(Gdx.files.internal("data/effect/fastRun"), Gdx.files.internal("data/effect"));
		fireEffect = new ParticleEffect();
		fireEffect.load(Gdx.files.internal("data/effect/fire"), Gdx.files.internal("data/effect"));
		exFireEffect = new ParticleEffect();
		exFireEffect.load(Gdx.files.internal("data/effect/fireEx"), Gdx.files.internal("data/effect"));
		exFrogEffect = new ParticleEffect();
		exFrogEffect.load(Gdx.files.internal("data/effect/frogEx"), Gdx.files.internal("data/effect"));
		exSpideEffect = new ParticleEffect();
		exSpideEffect.load(Gdx.files.internal("data/effect/spideEx"), Gdx.files.internal("data/effect"));
	    exBanner = new ParticleEffect();
		exBanner.load(Gdx.files.internal("data/effect/banner"), Gdx.files.internal("data/effect"));
		
	}

	
	/**
	 * Each call makes a new emitter, so callers do not share particle state with the template or
	 * with each other.
	 */
	public static ParticleEmitter creatRunEffect() {
		return new ParticleEmitter(runEffect.getEmitters().get(0));
	}

	public static ParticleEmitter creatFastRunEffect() {
		return new ParticleEmitter(fastRunEffect.getEmitters().get(0));
	}


	public static ParticleEmitter creatFireEffect() {
		return new ParticleEmitter(fireEffect.getEmitters().get(0));
	}

	public static ParticleEmitter creatFireExploseEffect() {
		return new ParticleEmitter(exFireEffect.getEmitters().get(0));
	}

	/**
	 * A single RGB triple with timeline {0} makes the tint one constant colour for a particle's
	 * whole life, here the MAGICIAN_COLOR triple.
	 */
	public static ParticleEmitter creatMagicianExploseEffect() {
		ParticleEmitter effect = new ParticleEmitter(exFrogEffect.getEmitters().get(0));
		effect.getTint().setColors(MAGICIAN_COLOR);
		effect.getTint().setTimeline(new float[] { 0 });
		return effect;
	}

	public static ParticleEmitter creatMouseExploseEffect() {
		ParticleEmitter effect = new ParticleEmitter(exFrogEffect.getEmitters().get(0));
		effect.getTint().setColors(MOUSE_COLOR);
		effect.getTint().setTimeline(new float[] { 0 });
		return effect;
	}

	public static ParticleEmitter creatDevilExploseEffect() {
		ParticleEmitter effect = new ParticleEmitter(exFrogEffect.getEmitters().get(0));
		effect.getTint().setColors(DEVIL_COLOR);
		effect.getTint().setTimeline(new float[] { 0 });
		return effect;
	}

	/**
	 * Uses the frog template untinted, keeping the colours from the effect file.
	 */
	public static ParticleEmitter creatFrogExploseEffect() {
		return new ParticleEmitter(exFrogEffect.getEmitters().get(0));
	}

	public static ParticleEmitter creatFlowerExploseEffect() {
		ParticleEmitter effect = new ParticleEmitter(exFrogEffect.getEmitters().get(0));
		// Same single-colour tint as the other recoloured frog explosions, with an inline green
		// triple.
		effect.getTint().setColors(new float[] { 0.25f, 0.72f, 0.00f });
		effect.getTint().setTimeline(new float[] { 0 });
		return effect;
	}

	public static ParticleEmitter creatSpideExploseEffect() {
		// The spider explosion has its own template but is recoloured in the same way.
		ParticleEmitter effect = new ParticleEmitter(exSpideEffect.getEmitters().get(0));
		effect.getTint().setColors(new float[] { 0.33f, 0.47f, 0.67f });
		effect.getTint().setTimeline(new float[] { 0 });
		return effect;
	}
	/**
	 * Six values with timeline {0,1} give two RGB keys, so the tint fades from the first triple at
	 * the start of each particle's life to the second at its end; here the end colour is (0.92, 0,
	 * 0).
	 */
	public static ParticleEmitter creatHighScoreEffect1() {
		ParticleEmitter effect = new ParticleEmitter(exBanner.getEmitters().get(0));
		effect.reset();
		effect.getTint().setColors(new float[] { 1, 0.98f, 0.27f, 0.92f, 0.00f, 0.00f });
		
		effect.getTint().setTimeline(new float[] { 0,1 });
		return effect;
	}
	
	/**
	 * Same banner fade, ending on a blue triple instead.
	 */
	public static ParticleEmitter creatHighScoreEffect2() {
		ParticleEmitter effect = new ParticleEmitter(exBanner.getEmitters().get(0));
		effect.reset();
		effect.getTint().setColors(new float[] { 1, 0.98f, 0.27f, 0.00f, 0.48f, 0.92f });
		effect.getTint().setTimeline(new float[] { 0,1 });
		return effect;
	}
	
	/**
	 * Same again, ending on a violet triple.
	 */
	public static ParticleEmitter creatHighScoreEffect3() {
		ParticleEmitter effect = new ParticleEmitter(exBanner.getEmitters().get(0));
		effect.reset();
		effect.getTint().setColors(new float[] { 1, 0.98f, 0.27f,0.76f, 0.29f, 0.89f});
		effect.getTint().setTimeline(new float[] { 0,1 });
		return effect;
	}

}
