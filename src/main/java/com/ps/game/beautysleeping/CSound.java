/*
 * Loads two sound effects into static fields and plays them on demand; load() must run first, as
 * CEngine.create() ensures, or a play method finds its field null.
 */
package com.ps.game.beautysleeping;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;

public class CSound {

	private static Sound getItemSound;
	private static Sound flowerDieSound;

	public static void load() {
		getItemSound = Gdx.audio.newSound(Gdx.files.internal("data/sound/getItem.wav"));
		flowerDieSound = Gdx.audio.newSound(Gdx.files.internal("data/sound/flowerDie.wav"));
	}

	public static void playGetItem() {
		getItemSound.play();
	}

	public static void playFlowerDie() {
		flowerDieSound.play();
	}
}
