/*
 * Callback with a single no-argument click method, onClick().
 */
package org.anddev.andengine.ext;

public interface ClickListener {
	void onClick();
}
