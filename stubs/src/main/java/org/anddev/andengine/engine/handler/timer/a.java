// Stand-in for the AndEngine engine: callback of a TimerHandler.
package org.anddev.andengine.engine.handler.timer;

public interface a {
	void a(TimerHandler timerHandler);
}
