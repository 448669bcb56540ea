package org.anddev.andengine.ext;

public interface f {
	void a(CameraMoveHandler handler);
}
