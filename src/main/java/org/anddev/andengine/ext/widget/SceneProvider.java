/*
 * Supplies a list of scene names and returns a scene of type a for an index.
 */
package org.anddev.andengine.ext.widget;

import org.anddev.andengine.a.a;

public interface SceneProvider {
	String[] getSceneNames();
	
	a getScene(int idx);
}
