package com.ps.game.beautysleeping;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.ps.game.beautysleeping.game.CEngine;

/**
 * Starts the game in a desktop window of the phone's size, where a mouse click is a touch.
 */
public class DesktopLauncher {

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Beauty Sleeping");
		config.setWindowedMode(CEngine.WIDTH, CEngine.HEIGHT);
		new Lwjgl3Application(new CEngine(), config);
	}
}
