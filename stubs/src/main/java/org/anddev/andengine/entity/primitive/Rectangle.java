// Stand-in for the AndEngine engine: a filled rectangle.
package org.anddev.andengine.entity.primitive;

public class Rectangle extends BaseRectangle {
	public Rectangle(float x, float y, float width, float height) {
		super(x, y, width, height);
	}
}
