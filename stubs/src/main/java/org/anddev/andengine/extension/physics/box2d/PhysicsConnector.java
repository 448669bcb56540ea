// Stand-in for the AndEngine Box2D physics extension: ties a shape to a body; each step the shape takes the body's centre and angle.
package org.anddev.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

public class PhysicsConnector {
	private final org.anddev.andengine.a.a shape;
	private final Body body;

	public PhysicsConnector(org.anddev.andengine.a.a shape, Body body) {
		this.shape = shape;
		this.body = body;
	}

	void update() {
		Vector2 position = body.getPosition();
		float ratio = PhysicsWorld.PIXEL_TO_METER_RATIO;
		shape.c(position.x * ratio - shape.c() / 2, position.y * ratio - shape.d() / 2);
		shape.e((float) Math.toDegrees(body.getAngle()));
	}

	Body getBody() {
		return body;
	}
}
