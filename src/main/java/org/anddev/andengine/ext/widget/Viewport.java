/*
 * Container that holds one scene of type a as a child and clips its drawing to its own on-screen
 * rectangle. Drawing in e converts the container's position and size into screen pixels from the
 * camera's bounds. It then pushes that rectangle onto a ScissorStack, draws the children and pops
 * the rectangle. Nested Viewports all use the outermost Viewport's stack, so each inner rectangle
 * is clipped against every enclosing one. setScene passes any previous scene through L() and b()
 * before attaching the new scene, and registers the new scene for touch only when asked.
 */
package org.anddev.andengine.ext.widget;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.a.a;
import org.anddev.andengine.collision.RectangularShapeCollisionChecker;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.b;
import org.anddev.andengine.entity.scene.c;
import org.anddev.andengine.ext.AndviewContainer;

public class Viewport extends AndviewContainer {
	protected a scene;
	private ScissorStack scissorStack = new ScissorStack();
	/**
	 * When true, e uses the camera's i()/j() as the visible size with a minimum of 0; otherwise it
	 * uses g()/h() with c()/e() as the minimum.
	 */
	private boolean centeredCamera;

	public Viewport(float width, float height, a scene, boolean allowTouch){
		this(width, height, scene, allowTouch, false);
	}
	public Viewport(float width, float height, a scene, boolean allowTouch, boolean centeredCamera) {
		super(width, height);
		
		touchDispatcher.a();
		
		setScene(scene, allowTouch);
		
		this.centeredCamera = centeredCamera;
	}

	private float[] toViewportCoords(float x, float y, float orthoMinX,
			float orthoMinY, float orthoWidth, float orthoHeight,
			int screenWidth, int screenHeight) {
		float[] vals = new float[2];
		// Maps a scene coordinate linearly onto pixels: x=150, orthoMinX=100, orthoWidth=200,
		// screenWidth=800 gives (50/200)*800 = 200.
		vals[0] = (x - orthoMinX) / orthoWidth * screenWidth;
		vals[1] = (y - orthoMinY) / orthoHeight * screenHeight;

		return vals;
	}
	
	public void setScene(a scene, boolean allowTouch){
		if (this.scene != null) {
			this.scene.L();
			b((c) this.scene);
		}
		if (scene != null) {
			this.scene = scene;
			super.c(this.scene);
			
			if(allowTouch) a((c) this.scene);
		}
	}
	
	@Override
	public boolean a(final float pX, final float pY){
		return RectangularShapeCollisionChecker.a(this, pX, pY);
	}
	
	/**
	 * Each Viewport ancestor delegates upward in turn, so the outermost Viewport's stack is
	 * returned and push can clip against all enclosing rectangles.
	 */
	public ScissorStack getScissorStack() {
		b parent = E();
		while (parent != null) {
			if (parent instanceof Viewport) {
				return ((Viewport) parent).getScissorStack();
			}
			parent = parent.E();
		}
		return scissorStack;
	}
	
	@Override
	public void e(final GL10 pGL, final Camera pCamera) {
		pGL.glPushMatrix();
		
		final float[] vals = g(0, 0);
		
		float minX = 0f, minY = 0f;
		float orthoWidth;
		float orthoHeight;
		if( centeredCamera ) {
			orthoWidth = pCamera.i();
			orthoHeight = pCamera.j();
		} else {
			orthoWidth = pCamera.g();
			orthoHeight = pCamera.h();
			
			minX = pCamera.c();
			minY = pCamera.e();
		}
		final int screenWidth = pCamera.p();
		final int screenHeight = pCamera.q();

		// The y passed in is offset by d(), the same value used as the pixel height below.
		final float[] viewportVals = toViewportCoords(vals[0], vals[1] + d(), minX, minY,
				orthoWidth, orthoHeight, screenWidth, screenHeight);
		
		// Flips y so it counts from the bottom edge, as glScissor expects. For example,
		// screenHeight 480 and 300 gives 180.
		viewportVals[1] = (screenHeight - viewportVals[1]);

		// Width and height scale like the position. For example, c()=100, orthoWidth=400 and
		// screenWidth=800 give 200 px, with fractions truncated by the int cast.
		getScissorStack().push(pGL, (int) viewportVals[0], (int) viewportVals[1],
				(int) (c() / orthoWidth * screenWidth),
				(int) (d() / orthoHeight * screenHeight));
		
		super.e(pGL, pCamera);
		
		// Pairs with the push above, so the enclosing Viewport's rectangle is applied again for
		// anything drawn after this one.
		getScissorStack().pop(pGL);
		
		pGL.glPopMatrix();
	}
}
