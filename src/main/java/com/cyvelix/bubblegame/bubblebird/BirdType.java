package com.cyvelix.bubblegame.bubblebird;

/**
 * Birds by the score they give a fruit they hit (BubbleFruit.onBirdHit).
 */
public enum BirdType {
	origenalBird("bird_original.png"), doubleBird("bird_double.png"), bestBird("bird_best.png");

	private final String textureName;

	private BirdType(String textureName) {
		this.textureName = textureName;
	}

	public String getTextureName() {
		return textureName;
	}
}
