// Stand-in for the AndEngine engine: the shape interface.
package org.anddev.andengine.entity.shape;

public interface a extends org.anddev.andengine.entity.b {
	float c();

	float d();

	void a(float red, float green, float blue, float alpha);
}
