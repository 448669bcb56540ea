// Stand-in for the AndEngine engine: GL state switches; nothing is rendered, so they only check their argument.
package org.anddev.andengine.opengl.util;

import javax.microedition.khronos.opengles.GL10;

public final class GLHelper {
	private GLHelper() {
	}

	public static void d(GL10 gl) {
	}

	public static void l(GL10 gl) {
	}

	public static void f(GL10 gl) {
		if (gl != null)
			gl.glEnable(GL10.GL_SCISSOR_TEST);
	}

	public static void g(GL10 gl) {
		if (gl != null)
			gl.glDisable(GL10.GL_SCISSOR_TEST);
	}
}
