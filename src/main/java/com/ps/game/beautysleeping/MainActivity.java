/*
 * Android entry point: builds the engine, then a CStore, which CStoreTest shows fills the engine
 * made before it with saved values. It runs the engine under libGDX and saves those values
 * whenever the activity pauses.
 */
package com.ps.game.beautysleeping;

import android.os.Bundle;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.ps.game.beautysleeping.game.CEngine;
import com.ps.game.beautysleeping.util.CStore;

public class MainActivity extends AndroidApplication {

	private CStore store;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CEngine engine = new CEngine();
		store = new CStore(this);
		initialize(engine, new AndroidApplicationConfiguration());
	}

	@Override
	protected void onPause() {
		super.onPause();
		store.Save();
	}
}
