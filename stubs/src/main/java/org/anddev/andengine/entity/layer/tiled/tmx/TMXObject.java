// Stand-in for the AndEngine engine: a TMX map object (name, type, position, size, tile gid, properties).
package org.anddev.andengine.entity.layer.tiled.tmx;

import java.util.Map;

import org.w3c.dom.Element;

public class TMXObject {
	private final String name;
	private final String type;
	private final int x;
	private final int y;
	private final int width;
	private final int height;
	private final int gid;
	private final Map<String, String> properties;

	/**
	 * A missing name or type gives an empty string here, where AndEngine's TMXObject gives null;
	 * without a type attribute, the class attribute is used.
	 */
	TMXObject(Element object) {
		name = object.getAttribute("name");
		type = object.hasAttribute("type") ? object.getAttribute("type") : object.getAttribute("class");
		x = TMXLoader.intAttr(object, "x");
		y = TMXLoader.intAttr(object, "y");
		width = TMXLoader.intAttr(object, "width");
		height = TMXLoader.intAttr(object, "height");
		String gidText = object.getAttribute("gid");
		gid = gidText.isEmpty() ? 0 : (int) (Long.parseLong(gidText) & 0x1FFFFFFFL);
		properties = TMXLoader.properties(object);
	}

	public String a() {
		return name;
	}

	public int b() {
		return x;
	}

	public int c() {
		return y;
	}

	public String getType() {
		return type;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public int getGID() {
		return gid;
	}

	public String getProperty(String key) {
		return properties.get(key);
	}
}
