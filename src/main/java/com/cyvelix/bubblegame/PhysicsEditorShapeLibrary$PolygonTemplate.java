package com.cyvelix.bubblegame;

/**
 * One convex polygon of a shape: vertices in pixels around the body centre, x0 y0 x1 y1 ...
 */
class PhysicsEditorShapeLibrary$PolygonTemplate {
	final float[] vertices;

	PhysicsEditorShapeLibrary$PolygonTemplate(float[] vertices) {
		this.vertices = vertices;
	}
}
