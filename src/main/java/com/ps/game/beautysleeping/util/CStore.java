/*
 * Saves the shield count, two high scores and the castle-game unlock flag in the activity's
 * private preferences. The constructor loads the saved values into the CEngine singleton. Save
 * writes the current CEngine values back and commits them synchronously.
 */
package com.ps.game.beautysleeping.util;

import android.app.Activity;
import android.content.SharedPreferences;

import com.ps.game.beautysleeping.game.CEngine;

public class CStore
{
	SharedPreferences prefs;
	private SharedPreferences.Editor editor;

	private final static String KEY_SHIELD = "shield";
	private final static String KEY_HIGH_SCORE_1 = "score1";
	private final static String KEY_HIGH_SCORE_2 = "score2";

	private final static String KEY_UNLOCK_GAME_2 = "unlock_game_2";

	public CStore(Activity activity)
	{
		prefs = activity.getPreferences(Activity.MODE_PRIVATE);
		editor = prefs.edit();
		LoadData();
	}
	private void LoadData()
	{
		// If a key is missing, as on first run, the defaults apply: 3 shields, high scores of 500
		// and the castle locked.
		int shield = prefs.getInt(KEY_SHIELD, 3);
		int highScore1 = prefs.getInt(KEY_HIGH_SCORE_1, 500);
		int highScore2 = prefs.getInt(KEY_HIGH_SCORE_2, 500);

		boolean unlocked_castle = prefs.getBoolean(KEY_UNLOCK_GAME_2, false);

		CEngine.get().setShield(shield);
		CEngine.get().setHighScoreGame1(highScore1);
		CEngine.get().setHighScoreGame2(highScore2);
		CEngine.get().setOpenedCastleGame(unlocked_castle);
	}

	public void Save()
	{
		editor.putInt(KEY_SHIELD, CEngine.get().getShield());
		editor.putInt(KEY_HIGH_SCORE_1, CEngine.get().getHighScoreGame1());
		editor.putInt(KEY_HIGH_SCORE_2, CEngine.get().getHighScoreGame2());
		editor.putBoolean(KEY_UNLOCK_GAME_2, CEngine.get().isOpenedCastleGame());

		editor.commit();
	}
}
