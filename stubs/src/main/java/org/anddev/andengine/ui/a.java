// Stand-in for the AndEngine engine: what a game activity provides to the engine's start-up.
package org.anddev.andengine.ui;

import org.anddev.andengine.engine.Engine;

public interface a {
	Engine a();

	void b();

	// loads the scene and hands it to the engine
	void f();
}
