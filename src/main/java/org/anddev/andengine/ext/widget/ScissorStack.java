package org.anddev.andengine.ext.widget;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.opengl.util.GLHelper;

/**
 * A small class that contains scissor rectangle values. A stack of these rectangles represents the
 * scissor rectangles of a stack of currently active Viewports. Only the topmost scissor rectangle
 * is actually applied using glScissor.
 */
final class ScissorStack { 	
	/** the rects currently on the stack **/
	List rects = new ArrayList();
	
	/**
	 * Pops the topmost scissor rect from the stack and sets the GL scissor rect
	 * to the new top of stack rect, if available. 
	 * 
	 * @param gl The GL10 instance to use
	 */
	public void pop(GL10 gl) {
		GLHelper.g(gl);
		// Must follow a matching push; on an empty stack remove(-1) throws
		// IndexOutOfBoundsException.
		Rect poppedRect = (Rect)rects.remove(rects.size() - 1);
		// Once the stack is empty, neither GLHelper.f nor glScissor is called again.
		if (rects.size() > 0) {
			Rect newTop = (Rect)rects.get(rects.size() - 1);
			GLHelper.f(gl);
			// The stored rect has top = y - height, so top + height gives back the y passed to
			// push.
			gl.glScissor(newTop.left, newTop.top + newTop.height(), newTop.width(), newTop.height());
		}
	}
	
	/**
	 * Sets the topmost scissor rect values. The rectangle values
	 * are clipped against the current topmost rect if available.
	 * 
	 * @param gl The GL10 instance to use.
	 * @param pX The x coordinate
	 * @param pY The y coordinate
	 * @param pWidth The rect width
	 * @param pHeight The rect height
	 */
	public void push(GL10 gl, int pX, int pY, int pWidth, int pHeight) {
		GLHelper.f(gl);
		// Example: pX=10, pY=100, w=50, h=30 stores (10,70,60,100) and applies glScissor(10, 100,
		// 50, 30).
		Rect requestedRect = new Rect(pX, pY - pHeight, pX + pWidth, pY);
		// The requested rect is stored unclipped; only the applied scissor is clipped.
		rects.add(requestedRect);
		Rect clippedRect = new Rect(requestedRect);
		for (int i = rects.size() - 2; i >= 0; i--) { // -2 since we just added one rect
			Rect r = (Rect)rects.get(i);
			if (!r.contains(clippedRect)) {
				// Rect.intersect shrinks clippedRect to the overlap when one exists and leaves it
				// unchanged otherwise.
				if (!clippedRect.intersect(r)) {
					// if no intersection occurred, set width and height to 0
					clippedRect.right = clippedRect.left;
					clippedRect.bottom = clippedRect.top;
					// A zero-size rect already hides everything, so the remaining rects need no
					// check.
					break;
				}
			}
		}
		gl.glScissor(clippedRect.left, clippedRect.top + clippedRect.height(), clippedRect.width(), clippedRect.height());
	}	
}
