package org.anddev.andengine.ext;

/**
 * Where TouchState hands its listener calls when one is set (e.g. the engine's update thread).
 */
public interface RunnableHandler {
	void post(Runnable runnable);
}
