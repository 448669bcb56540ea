package org.anddev.andengine.ext;

public interface g {
	void a(CameraZoomHandler handler);
}
