// Stand-in for the AndEngine engine: a TMX object group and its objects.
package org.anddev.andengine.entity.layer.tiled.tmx;

import java.util.ArrayList;

import org.w3c.dom.Element;

public class TMXObjectGroup {
	private final ArrayList<TMXObject> objects = new ArrayList<TMXObject>();

	TMXObjectGroup(Element group) {
		for (Element object : TMXLoader.children(group, "object"))
			objects.add(new TMXObject(object));
	}

	public ArrayList<TMXObject> a() {
		return objects;
	}
}
