package com.cyvelix.bubblegame;

/**
 * One circle of a shape: centre and radius in pixels around the body centre.
 */
class PhysicsEditorShapeLibrary$CircleTemplate {
	final float x;
	final float y;
	final float radius;

	PhysicsEditorShapeLibrary$CircleTemplate(float x, float y, float radius) {
		this.x = x;
		this.y = y;
		this.radius = radius;
	}
}
