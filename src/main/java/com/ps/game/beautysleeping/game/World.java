package com.ps.game.beautysleeping.game;

import java.util.ArrayList;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.ps.game.beautysleeping.game.entity.Entity;
import com.ps.game.beautysleeping.game.entity.FireBall;
import com.ps.game.beautysleeping.game.entity.Hero;
import com.ps.game.beautysleeping.game.entity.Item;
import com.ps.game.beautysleeping.game.entity.MonsterFlower;
import com.ps.game.beautysleeping.util.UpdateSpaw;
import com.ps.game.beautysleeping.util.Utility;

/**
 * One run: the hero, the entities that scroll past it, and the spawners that bring them in at
 * the top of the screen. A new World starts a new run.
 */
public class World {

	private static final float Y_SPAW = 850;
	private static final int X_SPAW_MARGIN = 50;
	public static Map map;
	public static Hero hero;
	static final ArrayList<Entity> entities = new ArrayList<Entity>();
	private final UpdateSpaw[] spawners = { new UpdateSpaw(spaw -> add(FireBall.spaw(randomX(), Y_SPAW))),
			new UpdateSpaw(spaw -> add(Item.spaw(Utility.random(Item.COMMON_ITEM_TYPE, Item.TELEPORT_ITEM_TYPE), randomX(), Y_SPAW))),
			new UpdateSpaw(spaw -> add(MonsterFlower.spaw(Utility.random(0, 1) == 0 ? Entity.LEFT_DIRECTION : Entity.RIGHT_DIRECTION, Y_SPAW))) };

	public World() {
		map = new Map();
		hero = new Hero();
		entities.clear();
		spawners[0].setValue(2, 4);
		spawners[1].setValue(1, 3);
		spawners[2].setValue(3, 6);
	}

	private static float randomX() {
		return Utility.random(Map.LEFT_MAP + X_SPAW_MARGIN, Map.RIGHT_MAP - X_SPAW_MARGIN);
	}

	/**
	 * An entity added during a tick is ticked in the same pass.
	 */
	public static void add(Entity entity) {
		entities.add(entity);
	}

	public void update(float deltaTime) {
		if (hero.isDead())
			return;
		hero.tick(deltaTime);
		for (UpdateSpaw spawner : spawners)
			spawner.update(deltaTime);
		for (int i = 0; i < entities.size(); i++)
			entities.get(i).tick(deltaTime);
		entities.removeIf(Entity::isReadyRemove);
	}

	public void draw(SpriteBatch batcher) {
		for (Entity entity : entities)
			entity.draw(batcher);
		hero.draw(batcher);
	}
}
