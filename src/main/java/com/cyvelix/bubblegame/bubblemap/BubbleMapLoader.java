/*
 * Turns the TMX map's objects into map entities and hands them to the background. Objects named
 * "point" become BubbleMapPoint, and objects named "level" become a normal or big icon depending
 * on their type property. Missing numeric properties default to 0.
 */
package com.cyvelix.bubblegame.bubblemap;

import org.anddev.andengine.entity.layer.tiled.tmx.TMXObject;
import org.anddev.andengine.entity.layer.tiled.tmx.TMXObjectGroup;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class BubbleMapLoader {
	private final BubbleMapBackground background;

	public BubbleMapLoader(BubbleMapBackground background) {
		this.background = background;
	}

	/**
	 * Points on a big-level path must set normal_level to -1 explicitly, because the background
	 * treats only -1 as a big-path marker and a missing value becomes 0. A non-numeric property
	 * makes parseInt throw.
	 */
	private void loadObject(TMXObject tmxObject, org.anddev.andengine.entity.layer.tiled.tmx.c map) {
		if (tmxObject.a().equals("point")) {
			TextureRegion textureSource = TMXObjectUtil.getTextureRegion(tmxObject, map);
			float x = new Float(tmxObject.b());
			float y = new Float(tmxObject.c()) - textureSource.e();

			String _level = TMXObjectUtil.getProperty(tmxObject, "normal_level");
			int level = _level != null ? Integer.parseInt(_level) : 0;
			String _index = TMXObjectUtil.getProperty(tmxObject, "index");
			int index = _index != null ? Integer.parseInt(_index) : 0;
			String _bigLevel = TMXObjectUtil.getProperty(tmxObject, "big_level");
			int bigLevel = _bigLevel != null ? Integer.parseInt(_bigLevel) : 0;
			background.addPoint(new BubbleMapPoint(x, y, textureSource, level, index, bigLevel));

		} else if (tmxObject.a().equals("level")) {
			TextureRegion textureSource = TMXObjectUtil.getTextureRegion(tmxObject, map);
			float x = new Float(tmxObject.b());
			float y = new Float(tmxObject.c()) - textureSource.e();

			String _level = TMXObjectUtil.getProperty(tmxObject, "level");
			int level = _level != null ? Integer.parseInt(_level) : 0;
			String type = TMXObjectUtil.getProperty(tmxObject, "type");
			// A "level" object without a type property fails here with NullPointerException; types
			// other than normal and big add nothing.
			if (type.equals(LevelIconType.normal.getTypeName())) {
				background.addNormalIcon(new BubbleMapNormalLevelIcon(x, y, level));
			} else if (type.equals(LevelIconType.big.getTypeName())) {
				String _startLevel = TMXObjectUtil.getProperty(tmxObject, "start_level");
				String _lastLevel = TMXObjectUtil.getProperty(tmxObject, "last_level");
				int startLevel = _startLevel != null ? Integer.parseInt(_startLevel) : 0;
				int lastLevel = _lastLevel != null ? Integer.parseInt(_lastLevel) : 0;
				background.addBigIcon(new BubbleMapBigLevelIcon(x, y, level, startLevel, lastLevel));
			}
		}
	}

	/**
	 * Visits every object of every group in map order, so the background's lists keep that order.
	 */
	public void loadMap(org.anddev.andengine.entity.layer.tiled.tmx.c map) {
		for (TMXObjectGroup objectGroup : map.f()) {
			for (TMXObject tmxObject : objectGroup.a()) {
				loadObject(tmxObject, map);
			}

		}
	}
}
