// Stand-in for the AndEngine engine: listener told when a finite AnimatedSprite animation ends.
package org.anddev.andengine.entity.sprite;

public interface a {
	void a(AnimatedSprite animatedSprite);
}
