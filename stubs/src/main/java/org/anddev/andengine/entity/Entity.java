// Stand-in for the AndEngine engine: base entity with tree, transform, colour, update handlers and modifiers.
package org.anddev.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;

public class Entity implements b {
	public float q, r, s;
	protected float rotationCenterX, rotationCenterY, scaleCenterX, scaleCenterY;
	/**
	 * One scale serves both axes here, while AndEngine's entity keeps separate x and y scales.
	 */
	private float initialX, initialY, scale = 1;
	private float red = 1, green = 1, blue = 1, alpha = 1;
	private boolean visible = true;
	private b parent;
	private final ArrayList<b> children = new ArrayList<b>();
	private final ArrayList<org.anddev.andengine.engine.handler.a> updateHandlers = new ArrayList<org.anddev.andengine.engine.handler.a>();
	private final ArrayList<org.anddev.andengine.entity.modifier.a> modifiers = new ArrayList<org.anddev.andengine.entity.modifier.a>();

	public Entity() {
		this(0, 0);
	}

	public Entity(float x, float y) {
		q = initialX = x;
		r = initialY = y;
	}

	public b E() {
		return parent;
	}

	public void setParent(b parent) {
		this.parent = parent;
	}

	public void L() {
		if (parent != null)
			parent.d(this);
	}

	public void c(b child) {
		if (child.E() != null)
			throw new IllegalStateException("entity already has a parent: " + child);
		children.add(child);
		child.setParent(this);
	}

	public boolean d(b child) {
		if (!children.remove(child))
			return false;
		child.setParent(null);
		return true;
	}

	public int K() {
		return children.size();
	}

	public b f(int index) {
		return children.get(index);
	}

	public List<b> getChildren() {
		return children;
	}

	public void c(float x, float y) {
		q = x;
		r = y;
	}

	public void b(b other) {
		c(other.F(), other.G());
	}

	public float F() {
		return q;
	}

	public float G() {
		return r;
	}

	public void f(float scale) {
		this.scale = scale;
	}

	public void f(float centerX, float centerY) {
		scaleCenterX = centerX;
		scaleCenterY = centerY;
	}

	public float J() {
		return scale;
	}

	public void e(float rotation) {
		s = rotation;
	}

	public void b(boolean visible) {
		this.visible = visible;
	}

	public boolean C() {
		return visible;
	}

	public void c(float alpha) {
		this.alpha = alpha;
	}

	public float getAlpha() {
		return alpha;
	}

	public void a(float red, float green, float blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	public void a(float red, float green, float blue, float alpha) {
		a(red, green, blue);
		c(alpha);
	}

	public float[] getColor() {
		return new float[] { red, green, blue, alpha };
	}

	public void a(org.anddev.andengine.engine.handler.a handler) {
		updateHandlers.add(handler);
	}

	public void b(org.anddev.andengine.engine.handler.a handler) {
		updateHandlers.remove(handler);
	}

	public void M() {
		updateHandlers.clear();
	}

	public void a(org.anddev.andengine.entity.modifier.a modifier) {
		modifiers.add(modifier);
	}

	public void O() {
		modifiers.clear();
	}

	// local -> scene: scale about the scale centre, rotate about the rotation centre, translate, then the parent's
	public float[] g(float x, float y) {
		float px = scaleCenterX + (x - scaleCenterX) * scale, py = scaleCenterY + (y - scaleCenterY) * scale;
		if (s != 0) {
			double rad = Math.toRadians(s), cos = Math.cos(rad), sin = Math.sin(rad);
			float dx = px - rotationCenterX, dy = py - rotationCenterY;
			px = (float) (rotationCenterX + dx * cos - dy * sin);
			py = (float) (rotationCenterY + dx * sin + dy * cos);
		}
		px += q;
		py += r;
		return parent == null ? new float[] { px, py } : parent.g(px, py);
	}

	public float[] h(float x, float y) {
		float[] p = parent == null ? new float[] { x, y } : parent.h(x, y);
		float px = p[0] - q, py = p[1] - r;
		if (s != 0) {
			double rad = Math.toRadians(-s), cos = Math.cos(rad), sin = Math.sin(rad);
			float dx = px - rotationCenterX, dy = py - rotationCenterY;
			px = (float) (rotationCenterX + dx * cos - dy * sin);
			py = (float) (rotationCenterY + dx * sin + dy * cos);
		}
		if (scale != 0) {
			px = scaleCenterX + (px - scaleCenterX) / scale;
			py = scaleCenterY + (py - scaleCenterY) / scale;
		}
		return new float[] { px, py };
	}

	public void c_(float secondsElapsed) {
		b_(secondsElapsed);
	}

	protected void b_(float secondsElapsed) {
		if (!modifiers.isEmpty())
			for (org.anddev.andengine.entity.modifier.a modifier : new ArrayList<org.anddev.andengine.entity.modifier.a>(modifiers)) {
				modifier.onUpdate(secondsElapsed, this);
				if (modifier.isFinished())
					modifiers.remove(modifier);
			}
		if (!updateHandlers.isEmpty())
			for (org.anddev.andengine.engine.handler.a handler : new ArrayList<org.anddev.andengine.engine.handler.a>(updateHandlers))
				handler.c_(secondsElapsed);
		if (!children.isEmpty())
			for (b child : new ArrayList<b>(children))
				child.c_(secondsElapsed);
	}

	public void k_() {
		visible = true;
		q = initialX;
		r = initialY;
		s = 0;
		scale = 1;
		red = green = blue = alpha = 1;
		for (org.anddev.andengine.entity.modifier.a modifier : modifiers)
			modifier.reset();
		for (org.anddev.andengine.engine.handler.a handler : updateHandlers)
			handler.k_();
		for (b child : children)
			child.k_();
	}

	// draw with the entity's transform applied to the GL matrix; without rendering the GL may be Engine's recorder
	public void b(GL10 gl, Camera camera) {
		if (!visible)
			return;
		gl.glPushMatrix();
		gl.glTranslatef(q, r, 0);
		if (s != 0) {
			gl.glTranslatef(rotationCenterX, rotationCenterY, 0);
			gl.glRotatef(s, 0, 0, 1);
			gl.glTranslatef(-rotationCenterX, -rotationCenterY, 0);
		}
		if (scale != 1) {
			gl.glTranslatef(scaleCenterX, scaleCenterY, 0);
			gl.glScalef(scale, scale, 1);
			gl.glTranslatef(-scaleCenterX, -scaleCenterY, 0);
		}
		e(gl, camera);
		gl.glPopMatrix();
	}

	public void e(GL10 gl, Camera camera) {
		a(gl, camera);
		for (b child : new ArrayList<b>(children))
			child.b(gl, camera);
	}

	protected void a(GL10 gl, Camera camera) {
		if (gl instanceof Engine.Recorder)
			((Engine.Recorder) gl).drawn(this);
	}
}
