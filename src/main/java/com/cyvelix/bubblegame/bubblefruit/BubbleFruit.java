/*
 * Base class for a falling fruit: a sprite tied to a Box2D body built from the "fruit" shape, with
 * the body's user data pointing back to the fruit. onBirdHit plays a sound and then calls one
 * subclass hook chosen by the bird's type. The struck flag lets the best-bird hook run at most
 * once per fruit. The consumed flag is set by BubbleFruitBasket after it credits the fruit, so
 * that a fruit is credited only once.
 */
package com.cyvelix.bubblegame.bubblefruit;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.PhysicsEditorShapeLibrary;
import com.cyvelix.bubblegame.bubblebird.BirdType;
import com.cyvelix.bubblegame.bubblebird.BubbleBird;

import org.anddev.andengine.entity.sprite.BaseSprite;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;
import org.anddev.andengine.opengl.texture.region.BaseTextureRegion;

public abstract class BubbleFruit extends BaseSprite {
	protected final BubbleGame game;
	protected final int type;
	private final Body body;
	private boolean consumed;
	private FruitState state;
	protected boolean struck;

	public BubbleFruit(float width, float height, BaseTextureRegion region,
			BubbleGame game, int type, PhysicsWorld physicsWorld) {
		super(0, 0, width, height, region);

		this.game = game;
		this.type = type;

		PhysicsEditorShapeLibrary library = PhysicsEditorShapeLibrary
				.getInstance();

		body = library.createBody("fruit", physicsWorld);

		PhysicsConnector c = new PhysicsConnector(this, body);

		physicsWorld.a(c);

		// BubbleFruitBasket.beginContact casts this user data to BubbleFruit, so it must be set
		// before any contact is reported.
		body.setUserData(this);

		consumed = false;
		state = FruitState.normal;
	}

	public void onBirdHit(BubbleBird bird) {
		BubbleApplication.playSoundEffect("bird_fruit.ogg", 200);

		if (bird.getType() == BirdType.origenalBird) {
			onOriginalHit();
		} else if (bird.getType() == BirdType.doubleBird) {
			onDoubleHit();
		} else if (bird.getType() == BirdType.bestBird && !struck) {
			bird.hitFruit();
			onBestHit();
			struck = true;
		}

	}

	public void setState(FruitState state) {
		this.state = state;
	}

	public void moveTo(float x, float y) {

		// The body is placed at the given point divided by 32, so (64, 96) becomes (2, 3), while
		// the sprite is offset by half of f_3 and z.
		c(x - f_3 / 2, y - z / 2);
		// 32 pixels per physics meter
		body.setTransform(x / 32f,
				y / 32f, body.getAngle());
	}

	abstract protected void onOriginalHit();

	abstract protected void onDoubleHit();

	abstract protected void onBestHit();

	public Vector2 getCenter() {
		return new Vector2(q + f_3 / 2, r + z / 2);
	}

	public boolean isConsumed() {
		return consumed;
	}

	public void consume() {
		consumed = true;
	}

	public Body getBody() {
		return body;
	}

	public FruitState getState() {
		return state;
	}

	public int getType() {
		return type;
	}

}
