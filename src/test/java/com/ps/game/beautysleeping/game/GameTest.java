/*
 * Drives the game on libGDX's headless backend with one CEngine built for the whole class. Each
 * test starts from a fresh World and checks movement, items, enemies, spawning, effects and the
 * utility helpers, mostly by calling World.update directly. Audio is replaced by proxies, so sound
 * calls are recorded in played. Updates with zero time let collisions act without anything moving.
 */
package com.ps.game.beautysleeping.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.ps.game.beautysleeping.StubGL;
import com.ps.game.beautysleeping.game.entity.Effect;
import com.ps.game.beautysleeping.game.entity.Entity;
import com.ps.game.beautysleeping.game.entity.FireBall;
import com.ps.game.beautysleeping.game.entity.GameEffect;
import com.ps.game.beautysleeping.game.entity.Hero;
import com.ps.game.beautysleeping.game.entity.Item;
import com.ps.game.beautysleeping.game.entity.MonsterFlower;
import com.ps.game.beautysleeping.util.UpdateSpaw;
import com.ps.game.beautysleeping.util.Utility;

/** The game on libGDX's headless backend, drawing through the GL stand-in in stubs/. */
public class GameTest {

	/**
	 * File names of sounds, in the order their methods were called; cleared before every test.
	 */
	private static final List<String> played = new ArrayList<String>();
	private static CEngine engine;
	private Hero hero;

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, InvocationHandler handler) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler);
	}

	@BeforeClass
	public static void startGame() {
		new HeadlessApplication(new ApplicationAdapter() {
		});
		// Installed before create(), which builds a SpriteBatch and so needs Gdx.gl.
		StubGL.install();
		// Set before engine.create(), whose CSound.load() makes the Sounds; every method called on
		// each Sound appends the name of the file passed to newSound.
		Gdx.audio = proxy(Audio.class, (p, m, args) -> proxy(Sound.class, (s, play, a) -> {
			played.add(((FileHandle) args[0]).name());
			return 0L;
		}));
		engine = new CEngine();
		engine.create();
	}

	@Before
	public void newRun() {
		// Setting world directly bypasses the private newGame(); World's constructor also clears
		// the static entity list left by the previous test.
		engine.world = new World();
		engine.commonItem = 0;
		hero = World.hero;
		played.clear();
	}

	@Test
	public void touchTurnsTheHeroAndStartsTheNextRunAfterDeath() {
		// Every justTouched() call answers true, so each render() sees a touch: the first reverses
		// the living hero, and the second, after its death, starts a new run and resets the count
		// from 4 to 0.
		Gdx.input = proxy(Input.class, (p, m, args) -> m.getName().equals("justTouched"));
		engine.render();
		assertEquals(Entity.RIGHT_DIRECTION, hero.getDirection());
		engine.commonItem = 4;
		hero.touchEnemy();
		engine.render();
		assertNotSame(hero, World.hero);
		assertFalse(World.hero.isDead());
		assertEquals(0, engine.commonItem);
	}

	@Test
	public void heroRunsToTheOtherWallAndTakesItsSide() {
		// The 432 between the walls takes about 1.7 s at V_RUN of 250, so 20 steps of 0.1 s are
		// enough to arrive.
		for (int i = 0; i < 20 && hero.getDirection() == Entity.LEFT_DIRECTION; i++)
			engine.world.update(0.1f);
		assertEquals(Entity.RIGHT_DIRECTION, hero.getDirection());
		assertEquals(Map.RIGHT_MAP - hero.widthTexture / 2, hero.x, 0);
		// Once the hero is on the right wall, the next step carries it back toward the left.
		engine.world.update(0.1f);
		assertTrue(hero.x < Map.RIGHT_MAP - hero.widthTexture / 2);
	}

	@Test
	public void itemsActOnTheHeroAndLeave() {
		Item common = Item.spaw(Item.COMMON_ITEM_TYPE, hero.x, hero.y);
		World.add(common);
		// The common item adds one to the count, plays getItem.wav and leaves the list in the same
		// update.
		engine.world.update(0);
		assertEquals(1, engine.commonItem);
		assertEquals(Arrays.asList("getItem.wav"), played);
		assertFalse(World.entities.contains(common));

		World.add(Item.spaw(Item.RUN_ITEM_TYPE, hero.x, hero.y));
		float v = World.map.getV();
		engine.world.update(0);
		assertTrue(hero.isCanDestroy());
		// Quick move both protects the hero and makes the scroll speed more negative, -300 against
		// -150.
		assertTrue(World.map.getV() < v);
		assertTrue(World.entities.isEmpty());

		// A fresh run ends the quick move, which would otherwise already make isCanDestroy true.
		newRun();
		World.add(Item.spaw(Item.PROTECT_ITEM_TYPE, hero.x, hero.y));
		engine.world.update(0);
		assertTrue(hero.isCanDestroy());

		float x = hero.x;
		World.add(Item.spaw(Item.TELEPORT_ITEM_TYPE, hero.x, hero.y));
		engine.world.update(0);
		// From the left wall at 24 the hero lands at 480 - 24 = 456.
		assertEquals(Map.RIGHT_MAP - x, hero.x, 0);
		assertEquals(Entity.RIGHT_DIRECTION, hero.getDirection());
		assertTrue(World.entities.isEmpty());

		// Both are placed below the screen, so one update removes them without any collision.
		World.add(Item.spaw(Item.COMMON_ITEM_TYPE, hero.x, -20));
		World.add(MonsterFlower.spaw(Entity.LEFT_DIRECTION, -60));
		engine.world.update(0);
		assertTrue(World.entities.isEmpty());
	}

	@Test
	public void enemiesKillAnUnprotectedHeroAndStayStill() {
		FireBall ball = FireBall.spaw(hero.x, hero.y);
		MonsterFlower flower = MonsterFlower.spaw(Entity.LEFT_DIRECTION, hero.y + 35);
		World.add(ball);
		World.add(flower);
		// Without protection the hero dies and both enemies stay in the list; update(1) then moves
		// nothing because World.update returns early.
		engine.world.update(0);
		assertTrue(hero.isDead());
		assertEquals(Arrays.asList(ball, flower), World.entities);
		engine.world.update(1);
		assertEquals(hero.y, ball.y, 0);
	}

	@Test
	public void protectedHeroDestroysEnemiesIntoExplosionsThatEnd() {
		hero.equipShield();
		World.add(FireBall.spaw(hero.x, hero.y));
		World.add(MonsterFlower.spaw(Entity.LEFT_DIRECTION, hero.y + 35));
		// With a shield, both enemies become explosions in place and only the flower plays a
		// sound.
		engine.world.update(0);
		assertFalse(hero.isDead());
		assertEquals(2, World.entities.size());
		assertEquals(Arrays.asList("flowerDie.wav"), played);
		Effect effect = (Effect) World.entities.get(0);
		effect.tick(0.1f);
		assertFalse(effect.isReadyRemove());
		// Seven more 0.1 s ticks, 0.8 s in all, finish the effect, and y > 0 shows it ended by
		// itself rather than by falling off the screen.
		for (int i = 0; i < 7; i++)
			effect.tick(0.1f);
		assertTrue(effect.isReadyRemove());
		assertTrue(effect.y > 0);
	}

	@Test
	public void flowerCollisionBoxSitsBelowItsCentre() {
		// A flower 35 below the hero misses and one 35 above hits, so the flower's box lies below
		// its y.
		MonsterFlower flower = MonsterFlower.spaw(Entity.LEFT_DIRECTION, hero.y - 35);
		flower.tick(0);
		assertFalse(hero.isDead());
		flower.y = hero.y + 35;
		flower.tick(0);
		assertTrue(hero.isDead());
	}

	@Test
	public void flowerOnTheHeroWallAttacksWithin200() {
		MonsterFlower far = MonsterFlower.spaw(Entity.LEFT_DIRECTION, hero.y + 250);
		MonsterFlower otherWall = MonsterFlower.spaw(Entity.RIGHT_DIRECTION, hero.y + 150);
		// The hero starts on the left wall; only the left-wall flower 150 away reaches state 1,
		// while the one 250 away and the one on the other wall stay at 0.
		MonsterFlower near = MonsterFlower.spaw(Entity.LEFT_DIRECTION, hero.y + 150);
		for (MonsterFlower flower : Arrays.asList(far, otherWall, near))
			flower.tick(0);
		assertEquals(0, far.getState());
		assertEquals(0, otherWall.getState());
		assertEquals(1, near.getState());
	}

	@Test
	public void updateSpawFiresAfterItsScaledInterval() {
		int[] fired = { 0 };
		UpdateSpaw spaw = new UpdateSpaw(s -> fired[0]++);
		spaw.setTimeline(new float[] { 0, 10 });
		spaw.setScaling(new float[] { 1, 0.5f });
		spaw.setValue(2);
		// The first interval is 2 s at scale 1; the 3.5 s step reaches 5 s and fires once. The
		// surplus does not carry over, since the next 1.25 s does not fire.
		spaw.update(1.5f);
		assertEquals(0, fired[0]);
		spaw.update(3.5f);
		assertEquals(1, fired[0]);
		// At 5 of 10 the scale is 0.75, so the next interval is 1.5.
		spaw.update(1.25f);
		assertEquals(1, fired[0]);
		spaw.update(0.25f);
		assertEquals(2, fired[0]);
	}

	@Test
	public void worldSpawnsEveryKindOverTime() {
		Set<Class<?>> kinds = new HashSet<Class<?>>();
		// 70 steps cover 7 s; renewing the shield each step keeps the hero alive, since a death
		// would stop World.update and its spawners.
		for (int i = 0; i < 70; i++) {
			hero.equipShield();
			engine.world.update(0.1f);
			for (Entity entity : World.entities)
				kinds.add(entity.getClass());
		}
		assertTrue(kinds.containsAll(Arrays.asList(FireBall.class, Item.class, MonsterFlower.class)));
	}

	@Test
	public void effectCreatorsCopyTheirTemplates() {
		assertNotSame(GameEffect.creatRunEffect(), GameEffect.creatRunEffect());
		// Each creator returns a new emitter, checked by identity and by its tint colours.
		assertArrayEquals(GameEffect.DEVIL_COLOR, GameEffect.creatDevilExploseEffect().getTint().getColors(), 0);
		assertArrayEquals(new float[] { 0.4f, 0.8f, 0.3f }, GameEffect.creatFrogExploseEffect().getTint().getColors(), 0);
		assertArrayEquals(new float[] { 1, 0.98f, 0.27f, 0.00f, 0.48f, 0.92f },
				GameEffect.creatHighScoreEffect2().getTint().getColors(), 0);
		for (Object emitter : Arrays.asList(GameEffect.creatFastRunEffect(), GameEffect.creatFireEffect(),
				GameEffect.creatFireExploseEffect(), GameEffect.creatSpideExploseEffect()))
			assertTrue(emitter != null);
	}

	@Test
	public void utilityRandomStaysInBoundsAndParseTextWrapsAtSpaces() {
		for (int i = 0; i < 100; i++) {
			int value = Utility.random(-2, 2);
			assertTrue(value >= -2 && value <= 2);
			float f = Utility.random(0.5f, 2.5f);
			// The float overload returns only whole steps of 1 from the lower bound, so 0.5 to 2.5
			// gives three values.
			assertTrue(f == 0.5f || f == 1.5f || f == 2.5f);
		}
		// Reversed bounds throw for both overloads.
		assertThrows(IllegalArgumentException.class, () -> Utility.random(3, 2));
		assertThrows(IllegalArgumentException.class, () -> Utility.random(3f, 2f));
		BitmapFont font = new BitmapFont();
		// One pixel wider than "sleeping beauty wa", so the break falls at the last space and the
		// first line keeps that space.
		int width = (int) new GlyphLayout(font, "sleeping beauty wa").width + 1;
		assertEquals(Arrays.asList("sleeping beauty ", "wakes up"), Utility.parseText("sleeping beauty wakes up", width, font));
		assertTrue(Utility.parseText("", width, font).isEmpty());
		// A width equal to the text still fits it on one line, while one pixel less splits it at
		// the space.
		width = (int) new GlyphLayout(font, "wakes up").width;
		assertEquals(Arrays.asList("wakes up"), Utility.parseText("wakes up", width, font));
		assertEquals(Arrays.asList("wakes ", "up"), Utility.parseText("wakes up", width - 1, font));
	}
}
