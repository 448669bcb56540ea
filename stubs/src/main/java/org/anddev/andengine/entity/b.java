// Stand-in for the AndEngine engine: the entity interface (IEntity).
package org.anddev.andengine.entity;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;

public interface b {
	b E();

	void setParent(b parent);

	void L();

	void c(b child);

	boolean d(b child);

	int K();

	b f(int index);

	void c(float x, float y);

	void b(b other);

	float F();

	float G();

	void f(float scale);

	void f(float centerX, float centerY);

	float J();

	void e(float rotation);

	void b(boolean visible);

	boolean C();

	void c(float alpha);

	void a(float red, float green, float blue);

	void a(org.anddev.andengine.engine.handler.a handler);

	void b(org.anddev.andengine.engine.handler.a handler);

	void M();

	void a(org.anddev.andengine.entity.modifier.a modifier);

	void O();

	float[] g(float x, float y);

	float[] h(float x, float y);

	void c_(float secondsElapsed);

	void k_();

	void b(GL10 gl, Camera camera);
}
