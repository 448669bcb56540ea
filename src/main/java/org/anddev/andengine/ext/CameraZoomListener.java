/*
 * Callback that receives the CameraZoomHandler whose zoom has finished.
 */
package org.anddev.andengine.ext;

public interface CameraZoomListener {
	void onZoomFinished(CameraZoomHandler handler);
}
