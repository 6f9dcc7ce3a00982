/*
 * Checks under Robolectric that a CStore on a fresh activity fills the engine built before it with
 * the defaults 3, 500, 500 and false. It also checks that values saved with Save() come back into
 * the next engine.
 */
package com.ps.game.beautysleeping.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.ps.game.beautysleeping.game.CEngine;

@RunWith(RobolectricTestRunner.class)
public class CStoreTest {

	@Test
	public void firstRunGetsDefaultsAndSavedValuesComeBack() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		CEngine engine = new CEngine();
		CStore store = new CStore(activity);
		assertEquals(3, engine.getShield());
		assertEquals(500, engine.getHighScoreGame1());
		assertEquals(500, engine.getHighScoreGame2());
		assertFalse(engine.isOpenedCastleGame());

		engine.setShield(1);
		engine.setHighScoreGame1(700);
		engine.setHighScoreGame2(900);
		engine.setOpenedCastleGame(true);
		// Persists the values just set on engine.
		store.Save();

		CEngine next = new CEngine();
		// The values land in next, the engine constructed most recently, though the store is given
		// only the activity.
		new CStore(activity);
		assertEquals(1, next.getShield());
		assertEquals(700, next.getHighScoreGame1());
		assertEquals(900, next.getHighScoreGame2());
		assertTrue(next.isOpenedCastleGame());
	}
}
