/*
 * Holds a shape entry: a Box2D FixtureDef plus polygon and circle templates. The setters copy raw
 * ArrayLists into typed arrays, so later list changes don't reach the arrays, and an element of
 * another type makes toArray throw ArrayStoreException.
 */
package com.cyvelix.bubblegame;

import com.badlogic.gdx.physics.box2d.FixtureDef;

import java.util.ArrayList;

class PhysicsShapeData {
	public FixtureDef fixtureDef;
	public PhysicsEditorShapeLibrary.PolygonTemplate[] polygonTemplates;
	public PhysicsEditorShapeLibrary.CircleTemplate[] circleTemplates;
	public void setPolygonTemplates(ArrayList polygonTemplates2) {
		polygonTemplates = (PhysicsEditorShapeLibrary.PolygonTemplate[]) polygonTemplates2.toArray(
				new PhysicsEditorShapeLibrary.PolygonTemplate[polygonTemplates2.size()]);
	}
	public void setCircleTemplates(ArrayList circleTemplates2) {
		circleTemplates = (PhysicsEditorShapeLibrary.CircleTemplate[]) circleTemplates2.toArray(
				new PhysicsEditorShapeLibrary.CircleTemplate[circleTemplates2.size()]);
	}
}
