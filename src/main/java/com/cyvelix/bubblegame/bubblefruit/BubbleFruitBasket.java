/*
 * A catching basket: a 183 by 130 sprite for one BasketPosition, tied to a Box2D body from the
 * "basket" shape, with a separate front sprite and optional honey overlays. As a ContactListener,
 * beginContact finds the fixture that is a sensor on this basket's body and passes the fruit on
 * the other body to collectFruit. collectFruit credits gold, energy or points according to the
 * fruit's category and reports the catch to the scene. It then marks the fruit consumed, so later
 * contacts with the same fruit do nothing.
 */
package com.cyvelix.bubblegame.bubblefruit;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleCategory;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.EnergyAndNotificationUtil;
import com.cyvelix.bubblegame.PhysicsEditorShapeLibrary;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.extension.physics.box2d.PhysicsConnector;
import org.anddev.andengine.extension.physics.box2d.PhysicsWorld;

public class BubbleFruitBasket extends Sprite implements ContactListener {

	/**
	 * Built on the first showHoney call and reused afterwards.
	 */
	private Sprite honeyBack;
	private Sprite honeyFront;
	private final Sprite frontSprite;
	private final BubbleGame game;
	private final BasketPosition position;
	private final Body body;

	public BubbleFruitBasket(BubbleGame game, BasketPosition position,
			PhysicsWorld physicsWorld) {
		super(
				0,
				0,
				183,
				130,
				BubbleApplication.getInstance().getTextureLoader().getTextureRegion(
						"basket" + position.getSuffix() + ".png"));

		frontSprite = new Sprite(0, 0, 183, 130, BubbleApplication.getTextureRegion("basket_front.png"));

		this.game = game;
		this.position = position;

		PhysicsEditorShapeLibrary library = PhysicsEditorShapeLibrary
				.getInstance();
		body = library.createBody("basket", physicsWorld);

		PhysicsConnector c = new PhysicsConnector(this, body);

		physicsWorld.a(c);
	}

	private void collectFruit(BubbleFruit fruit) {
		// Stops the same fruit from being credited again when it touches the sensor a second time.
		if (fruit.isConsumed())
			return;

		BubbleApplication.playSoundEffect("fruit_in_basket.ogg", 350);

		int score = 0;

		// The category decides the cast, so a gold fruit must be a GoldBubbleFruit and an energy
		// fruit an EnergyBubbleFruit, as BubbleFruitFactory builds them; every other category is
		// cast to CommonBubbleFruit.
		if (fruit.getType() == BubbleCategory.gold.getValue()) {
			GoldBubbleFruit gold = (GoldBubbleFruit) fruit;
			BubbleApplication.getInstance().addGold(gold.getScore());
			game.getScene().onGoldCollected(position);
		} else if (fruit.getType() == BubbleCategory.energy.getValue()) {
			// When the bar is full, no energy is added and no sound plays, but the scene is still
			// told, with false.
			if (!game.getEnergyBar().isFull()) {
				EnergyBubbleFruit energy = (EnergyBubbleFruit) fruit;

				BubbleApplication.playSound("add_energy.ogg");

				EnergyAndNotificationUtil.addEnergy(energy.getScore());
				game.getScene().onEnergyCollected(position, true);
			} else
				game.getScene().onEnergyCollected(position, false);
		} else {
			CommonBubbleFruit common = (CommonBubbleFruit) fruit;

			// Example: a common fruit hit once by a double bird (score 50) earns 500 + 50 = 550 in
			// the middle basket and 250 + 50 = 300 in a side basket.
			if (position == BasketPosition.middle)
				score += 500;
			else
				score += 250;

			score += common.getScore();
			game.addScore(score);
			game.getScene().onScoreCollected(position, score);
		}

		// score stays 0 for gold and energy fruit, so the log shows 0 for them.
		if (AndLog.a)
			AndLog.b(BubbleFruitBasket.class.getSimpleName(), "the score is "
					+ score + ", the type is " + position
					+ ", the address is " + this);

		// Set whichever branch ran; the fruit is not removed here and stays in the world until
		// BubbleFruitWorld removes it.
		fruit.consume();
	}

	@Override
	public void beginContact(Contact contact) {
		Fixture a = contact.getFixtureA();
		Fixture b = contact.getFixtureB();
		// Either fixture in the pair may be this basket's sensor, so both orders are checked and
		// contacts without it are ignored; the other body's user data has to be a BubbleFruit for
		// the cast.
		if (a.isSensor() && body == a.getBody()) {
			BubbleFruit fruit = (BubbleFruit) b.getBody().getUserData();

			collectFruit(fruit);
		} else if (b.isSensor() && body == b.getBody()) {
			BubbleFruit fruit = (BubbleFruit) a.getBody().getUserData();
			collectFruit(fruit);
		}
	}

	@Override
	public void endContact(Contact c) {

	}

	public void showHoney() {
		if (honeyBack == null) {
			this.honeyBack = new Sprite(0, 0, BubbleApplication.getTextureRegion("honey" + position.getSuffix() + ".png"));
			this.honeyFront = new Sprite(0, 0, 178, 72, BubbleApplication.getTextureRegion("honey_front.png"));
		}

		if (honeyBack.E() == null) {
			honeyBack.c((f_3 - honeyBack.c()) / 2, 0);
			 c(honeyBack);

			honeyFront.c((f_3 - honeyFront.c()) / 2, z- honeyFront.d());

			// honeyFront goes onto frontSprite rather than onto the basket itself.
			frontSprite.c(honeyFront);
		}
	}

	public void moveTo(float x, float y) {
		// 32 pixels per physics meter
		float worldCenterX = (x + d_3 / 2) / 32f;
		float worldCenterY = (y + e_3 / 2) / 32f;

		c(x, y);

		body.setTransform(worldCenterX, worldCenterY,
				this.body.getAngle());
	}

	public void hideHoney() {
		honeyBack.L();
		honeyFront.L();
	}

	public Vector2 getCenter() {
		return new Vector2( q + d_3 / 2, r + e_3 / 2);
	}

	@Override
	public void preSolve(Contact contact, Manifold oldManifold) {

	}

	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {

	}

	public Sprite getFrontSprite() {
		return frontSprite;
	}

}
