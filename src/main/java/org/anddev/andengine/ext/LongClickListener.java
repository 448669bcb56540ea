/*
 * Callback with a single no-argument long-click method, onLongClick().
 */
package org.anddev.andengine.ext;

public interface LongClickListener {
	void onLongClick();
}
