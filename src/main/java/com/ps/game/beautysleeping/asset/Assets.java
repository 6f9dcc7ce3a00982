package com.ps.game.beautysleeping.asset;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.ObjectMap;

public class Assets {

	private static final ObjectMap<String, TextureAtlas> atlases = new ObjectMap<String, TextureAtlas>();

	/**
	 * Loads the atlas file named by pack on its first use and returns its region called name.
	 */
	public static TextureRegion getTextureRegion(String name, String pack) {
		TextureAtlas atlas = atlases.get(pack);
		if (atlas == null) {
			atlas = new TextureAtlas(Gdx.files.internal(pack));
			atlases.put(pack, atlas);
		}
		return atlas.findRegion(name);
	}
}
