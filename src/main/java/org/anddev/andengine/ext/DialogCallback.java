package org.anddev.andengine.ext;

/**
 * Told when a scene has finished coming in or going out.
 */
public interface DialogCallback {
	void a();
}
