// Stand-in for the AndEngine Box2D physics extension: hands on to gdx-box2d's World, stepped as an update handler.
package org.anddev.andengine.extension.physics.box2d;

import java.util.ArrayList;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.World;

public class PhysicsWorld implements org.anddev.andengine.engine.handler.a {
	public static final float PIXEL_TO_METER_RATIO = 32f;
	private static final int VELOCITY_ITERATIONS = 8;
	private static final int POSITION_ITERATIONS = 3;

	static {
		Box2D.init();
	}

	private final World world;
	private final ArrayList<PhysicsConnector> connectors = new ArrayList<PhysicsConnector>();
	private final ArrayList<ContactListener> contactListeners = new ArrayList<ContactListener>();
	private final ArrayList<Body> bodiesToDestroy = new ArrayList<Body>();

	public PhysicsWorld(Vector2 gravity, boolean allowSleep) {
		world = new World(gravity, allowSleep);
		world.setContactListener(new ContactListener() {
			@Override
			public void beginContact(Contact contact) {
				for (int i = 0; i < contactListeners.size(); i++)
					contactListeners.get(i).beginContact(contact);
			}

			@Override
			public void endContact(Contact contact) {
				for (int i = 0; i < contactListeners.size(); i++)
					contactListeners.get(i).endContact(contact);
			}

			@Override
			public void preSolve(Contact contact, Manifold oldManifold) {
				for (int i = 0; i < contactListeners.size(); i++)
					contactListeners.get(i).preSolve(contact, oldManifold);
			}

			@Override
			public void postSolve(Contact contact, ContactImpulse impulse) {
				for (int i = 0; i < contactListeners.size(); i++)
					contactListeners.get(i).postSolve(contact, impulse);
			}
		});
	}

	@Override
	public void c_(float secondsElapsed) {
		world.step(secondsElapsed, VELOCITY_ITERATIONS, POSITION_ITERATIONS);
		for (Body body : bodiesToDestroy)
			world.destroyBody(body);
		bodiesToDestroy.clear();
		for (int i = 0; i < connectors.size(); i++)
			connectors.get(i).update();
	}

	@Override
	public void k_() {
		world.clearForces();
	}

	public void a(PhysicsConnector connector) {
		connectors.add(connector);
	}

	public void a(Body body) {
		for (int i = connectors.size() - 1; i >= 0; i--)
			if (connectors.get(i).getBody() == body)
				connectors.remove(i);
		// While the world is locked, such as inside a contact callback, the body is queued and
		// destroyed after the next step; AndEngine's PhysicsWorld hands the call straight to
		// Box2D.
		if (world.isLocked())
			bodiesToDestroy.add(body);
		else
			world.destroyBody(body);
	}

	public void addContactListener(ContactListener listener) {
		contactListeners.add(listener);
	}

	public Body createBody(BodyDef definition) {
		return world.createBody(definition);
	}
}
