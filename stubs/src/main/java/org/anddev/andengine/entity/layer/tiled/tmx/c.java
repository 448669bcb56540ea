// Stand-in for the AndEngine engine: a loaded TMX map (TMXTiledMap): size, tilesets and object groups.
package org.anddev.andengine.entity.layer.tiled.tmx;

import java.util.ArrayList;

import org.w3c.dom.Element;

public class c {
	private final int width;
	private final int height;
	private final int tileWidth;
	private final int tileHeight;
	private final ArrayList<TMXTileSet> tileSets = new ArrayList<TMXTileSet>();
	private final ArrayList<TMXObjectGroup> objectGroups = new ArrayList<TMXObjectGroup>();

	c(Element map) {
		width = TMXLoader.intAttr(map, "width");
		height = TMXLoader.intAttr(map, "height");
		tileWidth = TMXLoader.intAttr(map, "tilewidth");
		tileHeight = TMXLoader.intAttr(map, "tileheight");
		for (Element tileSet : TMXLoader.children(map, "tileset"))
			tileSets.add(new TMXTileSet(tileSet));
		// Only tilesets and object groups are read here; tile layers are skipped, whereas
		// AndEngine's TMXTiledMap also builds its TMX layers.
		for (Element group : TMXLoader.children(map, "objectgroup"))
			objectGroups.add(new TMXObjectGroup(group));
	}

	public ArrayList<TMXObjectGroup> f() {
		return objectGroups;
	}

	public TMXTileSet getTileSetForGID(int gid) {
		TMXTileSet found = null;
		for (TMXTileSet tileSet : tileSets)
			if (tileSet.getFirstGID() <= gid && (found == null || tileSet.getFirstGID() > found.getFirstGID()))
				found = tileSet;
		if (found == null)
			throw new IllegalArgumentException("No tileset holds gid " + gid);
		return found;
	}

	public String getImageSourceForGID(int gid) {
		return getTileSetForGID(gid).getImageSource(gid);
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public int getTileWidth() {
		return tileWidth;
	}

	public int getTileHeight() {
		return tileHeight;
	}
}
