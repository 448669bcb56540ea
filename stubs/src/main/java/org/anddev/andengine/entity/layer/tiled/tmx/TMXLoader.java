// Stand-in for the AndEngine engine: loads a TMX map (map size, tilesets, object groups) from assets with the DOM parser.
package org.anddev.andengine.entity.layer.tiled.tmx;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import android.content.Context;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class TMXLoader {
	private TMXLoader() {
	}

	/**
	 * Failures come out as an unchecked IllegalArgumentException here, while AndEngine's
	 * loadFromAsset, an instance method, throws its checked TMXLoadException.
	 */
	public static c loadFromAsset(Context context, String assetPath) {
		try (InputStream in = context.getAssets().open(assetPath)) {
			return new c(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement());
		} catch (IOException e) {
			throw new IllegalArgumentException("Missing TMX asset: " + assetPath, e);
		} catch (Exception e) {
			throw new IllegalArgumentException("Unreadable TMX asset: " + assetPath, e);
		}
	}

	static ArrayList<Element> children(Element parent, String tag) {
		ArrayList<Element> result = new ArrayList<Element>();
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element && tag.equals(n.getNodeName()))
				result.add((Element) n);
		return result;
	}

	static int intAttr(Element element, String name) {
		String value = element.getAttribute(name);
		return value.isEmpty() ? 0 : Math.round(Float.parseFloat(value));
	}

	static Map<String, String> properties(Element element) {
		Map<String, String> result = new LinkedHashMap<String, String>();
		for (Element properties : children(element, "properties"))
			for (Element property : children(properties, "property"))
				result.put(property.getAttribute("name"), property.hasAttribute("value") ? property.getAttribute("value") : property.getTextContent());
		return result;
	}
}
