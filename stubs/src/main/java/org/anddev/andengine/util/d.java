// Stand-in for the AndEngine engine: horizontal text alignment.
package org.anddev.andengine.util;

public enum d {
	LEFT, CENTER, RIGHT
}
