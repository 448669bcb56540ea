// Stand-in for the AndEngine engine: update handler, called once per frame while registered.
package org.anddev.andengine.engine.handler;

public interface a {
	void c_(float secondsElapsed);

	void k_();
}
