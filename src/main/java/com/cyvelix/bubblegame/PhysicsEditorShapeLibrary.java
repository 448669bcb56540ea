/*
 * Holds named Box2D body recipes parsed once from a text asset. The first getInstance call loads
 * the library, storing one FixtureDef and one body type per shape name. createBody then builds a
 * body from the recipe, adding one fixture per polygon and per circle. All fixtures of a shape
 * share its density, friction, restitution and sensor flag, with pixel coordinates divided by 32
 * to get metres.
 */
package com.cyvelix.bubblegame;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;

/**
 * Body shapes read from assets/physics/shapes.txt. A line "shape NAME static|dynamic density friction
 * restitution sensor(0|1)" starts a shape; "polygon x0 y0 x1 y1 ..." and "circle x y r" lines (pixels
 * around the body centre) add its fixtures.
 */
public class PhysicsEditorShapeLibrary {
	/**
	 * Pixels per metre: a vertex at (64, -16) pixels becomes (2, -0.5) metres.
	 */
	private static final float PIXEL_TO_METER = 32f;
	private static PhysicsEditorShapeLibrary instance;

	private final Map<String, PhysicsShapeData> shapes = new HashMap<String, PhysicsShapeData>();
	private final Map<String, BodyDef.BodyType> bodyTypes = new HashMap<String, BodyDef.BodyType>();

	public static synchronized PhysicsEditorShapeLibrary getInstance() {
		if (instance == null) {
			instance = new PhysicsEditorShapeLibrary();
			// Loading inside the synchronized method means only one instance is ever built and
			// filled.
			instance.load("physics/shapes.txt");
		}
		return instance;
	}

	private void load(String asset) {
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(
				BubbleApplication.getInstance().getAssets().open(asset), "UTF-8"))) {
			String name = null;
			ArrayList polygons = null;
			ArrayList circles = null;
			String line;
			while ((line = reader.readLine()) != null) {
				// A blank line splits to a single empty token, which matches no keyword and is
				// skipped, as are lines with any other first word.
				String[] t = line.trim().split("\\s+");
				if (t[0].equals("shape")) {
					PhysicsShapeData data = new PhysicsShapeData();
					data.fixtureDef = new FixtureDef();
					// Only IOException is caught below, so a short or non-numeric shape line
					// throws out of getInstance.
					data.fixtureDef.density = Float.parseFloat(t[3]);
					data.fixtureDef.friction = Float.parseFloat(t[4]);
					data.fixtureDef.restitution = Float.parseFloat(t[5]);
					data.fixtureDef.isSensor = t[6].equals("1");
					name = t[1];
					// Any word other than "static" yields a dynamic body.
					bodyTypes.put(name, t[2].equals("static") ? BodyDef.BodyType.StaticBody : BodyDef.BodyType.DynamicBody);
					shapes.put(name, data);
					// New lists for each shape keep the fixture lines of one shape from being
					// added to the next.
					polygons = new ArrayList();
					circles = new ArrayList();
				} else if (t[0].equals("polygon") || t[0].equals("circle")) {
					float[] v = new float[t.length - 1];
					for (int i = 0; i < v.length; i++) {
						v[i] = Float.parseFloat(t[i + 1]);
					}
					if (t[0].equals("polygon")) {
						polygons.add(new PolygonTemplate(v));
					} else {
						// Only the first three numbers are used: x, y and the radius.
						circles.add(new CircleTemplate(v[0], v[1], v[2]));
					}
					// The lists are stored again after each fixture line, so the current shape
					// always holds its own lists.
					shapes.get(name).setPolygonTemplates(polygons);
					shapes.get(name).setCircleTemplates(circles);
				}
			}
		} catch (IOException e) {
			// A read failure becomes unchecked, so getInstance fails instead of returning an empty
			// library.
			throw new RuntimeException("Cannot read shape library " + asset, e);
		}
	}

	public Body createBody(String name, PhysicsWorld physicsWorld) {
		PhysicsShapeData data = shapes.get(name);
		if (data == null) {
			throw new IllegalArgumentException("No shape named " + name);
		}
		BodyDef bodyDef = new BodyDef();
		bodyDef.type = bodyTypes.get(name);
		Body body = physicsWorld.createBody(bodyDef);
		for (PolygonTemplate polygon : data.polygonTemplates) {
			// Values pair into vertices: 6 numbers give 3 vertices, and a trailing odd value is
			// dropped by the integer division.
			Vector2[] vertices = new Vector2[polygon.vertices.length / 2];
			for (int i = 0; i < vertices.length; i++) {
				vertices[i] = new Vector2(polygon.vertices[2 * i] / PIXEL_TO_METER, polygon.vertices[2 * i + 1] / PIXEL_TO_METER);
			}
			PolygonShape shape = new PolygonShape();
			shape.set(vertices);
			// The shared FixtureDef gets each new shape just before createFixture, and the native
			// shape is freed only after the fixture exists.
			data.fixtureDef.shape = shape;
			body.createFixture(data.fixtureDef);
			shape.dispose();
		}
		for (CircleTemplate circle : data.circleTemplates) {
			CircleShape shape = new CircleShape();
			shape.setRadius(circle.radius / PIXEL_TO_METER);
			// The circle's centre is offset from the body origin, in metres.
			shape.setPosition(new Vector2(circle.x / PIXEL_TO_METER, circle.y / PIXEL_TO_METER));
			data.fixtureDef.shape = shape;
			body.createFixture(data.fixtureDef);
			shape.dispose();
		}
		return body;
	}

	/**
	 * One convex polygon of a shape: vertices in pixels around the body centre, x0 y0 x1 y1 ...
	 */
	static class PolygonTemplate {
		/**
		 * Flat x, y pairs in pixels, kept exactly as parsed.
		 */
		final float[] vertices;

		PolygonTemplate(float[] vertices) {
			this.vertices = vertices;
		}
	}

	/**
	 * One circle of a shape: centre and radius in pixels around the body centre.
	 */
	static class CircleTemplate {
		final float x;
		final float y;
		final float radius;

		CircleTemplate(float x, float y, float radius) {
			this.x = x;
			this.y = y;
			this.radius = radius;
		}
	}
}
