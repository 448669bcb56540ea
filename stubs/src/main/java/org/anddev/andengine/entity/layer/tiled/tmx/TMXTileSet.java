// Stand-in for the AndEngine engine: a TMX tileset, one image for all tiles or one image per tile.
package org.anddev.andengine.entity.layer.tiled.tmx;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;

public class TMXTileSet {
	private final int firstGID;
	private final String name;
	private final String imageSource;
	private final Map<Integer, String> tileImages = new HashMap<Integer, String>();

	TMXTileSet(Element tileSet) {
		// Refuses any tileset with a source attribute, while AndEngine loads such external
		// tilesets through its TSX loader.
		if (tileSet.hasAttribute("source"))
			throw new IllegalArgumentException("External tileset not supported: " + tileSet.getAttribute("source"));
		firstGID = TMXLoader.intAttr(tileSet, "firstgid");
		name = tileSet.getAttribute("name");
		String image = null;
		for (Element e : TMXLoader.children(tileSet, "image"))
			image = e.getAttribute("source");
		imageSource = image;
		for (Element tile : TMXLoader.children(tileSet, "tile"))
			for (Element e : TMXLoader.children(tile, "image"))
				tileImages.put(TMXLoader.intAttr(tile, "id"), e.getAttribute("source"));
	}

	public String getImageSource(int gid) {
		String source = tileImages.get(gid - firstGID);
		if (source == null)
			source = imageSource;
		if (source == null)
			throw new IllegalArgumentException("Tileset " + name + " has no image for gid " + gid);
		return source;
	}

	public int getFirstGID() {
		return firstGID;
	}
}
