/*
 * Each frame, render() first reads a touch, which starts a new run after the hero's death and
 * otherwise reverses the hero. It then advances the World by the frame time, clears the screen and
 * draws the World with the common item count at the top left. create() must run before render():
 * it loads the static art and sounds of the entity classes before newGame() builds the first
 * World. The shield, high score and castle values are only held here, behind getters and setters.
 */
package com.ps.game.beautysleeping.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.ps.game.beautysleeping.CSound;
import com.ps.game.beautysleeping.game.entity.FireBall;
import com.ps.game.beautysleeping.game.entity.GameEffect;
import com.ps.game.beautysleeping.game.entity.Hero;
import com.ps.game.beautysleeping.game.entity.Item;
import com.ps.game.beautysleeping.game.entity.MonsterFlower;

/**
 * The game: holds the saved values, loads the art and runs the World on a 480x800 portrait
 * camera. The last one constructed is the one that get() returns.
 */
public class CEngine extends ApplicationAdapter {

	public static final int WIDTH = 480;
	public static final int HEIGHT = 800;
	private static CEngine instance;
	private int shield;
	private int highScoreGame1;
	private int highScoreGame2;
	private boolean openedCastleGame;
	/**
	 * Package-visible so GameTest can set and reset it; newGame() puts it back to 0 for each run.
	 */
	int commonItem;
	private OrthographicCamera camera;
	private SpriteBatch batch;
	private BitmapFont font;
	World world;

	public CEngine() {
		instance = this;
	}

	public static CEngine get() {
		return instance;
	}

	@Override
	public void create() {
		GameEffect.loadEffect();
		FireBall.load();
		Item.load();
		MonsterFlower.load();
		Hero.load();
		CSound.load();
		camera = new OrthographicCamera();
		camera.setToOrtho(false, WIDTH, HEIGHT);
		batch = new SpriteBatch();
		font = new BitmapFont();
		newGame();
	}

	private void newGame() {
		commonItem = 0;
		world = new World();
	}

	@Override
	public void render() {
		if (Gdx.input.justTouched()) {
			// Negating swaps LEFT_DIRECTION and RIGHT_DIRECTION; in GameTest a first touch turns a
			// new hero to RIGHT_DIRECTION.
			if (World.hero.isDead())
				newGame();
			else
				World.hero.setDirection(-World.hero.getDirection());
		}
		// World.update returns at once while the hero is dead, so the last scene stays still until
		// a touch starts the next run.
		world.update(Gdx.graphics.getDeltaTime());
		Gdx.gl.glClearColor(0.1f, 0.1f, 0.2f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		world.draw(batch);
		font.draw(batch, String.valueOf(commonItem), 10, HEIGHT - 10);
		batch.end();
	}

	public int getShield() {
		return shield;
	}

	public void setShield(int shield) {
		this.shield = shield;
	}

	public int getHighScoreGame1() {
		return highScoreGame1;
	}

	public void setHighScoreGame1(int highScoreGame1) {
		this.highScoreGame1 = highScoreGame1;
	}

	public int getHighScoreGame2() {
		return highScoreGame2;
	}

	public void setHighScoreGame2(int highScoreGame2) {
		this.highScoreGame2 = highScoreGame2;
	}

	public boolean isOpenedCastleGame() {
		return openedCastleGame;
	}

	public void setOpenedCastleGame(boolean openedCastleGame) {
		this.openedCastleGame = openedCastleGame;
	}

	public void addCommonItem() {
		commonItem++;
	}
}
