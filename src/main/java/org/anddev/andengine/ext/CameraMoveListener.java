/*
 * Callback that receives the CameraMoveHandler whose move has finished.
 */
package org.anddev.andengine.ext;

public interface CameraMoveListener {
	void onMoveFinished(CameraMoveHandler handler);
}
