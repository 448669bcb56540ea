package org.anddev.andengine.ext;

class SpriteUpdateHandler implements org.anddev.andengine.engine.handler.a {
    final PhysicsTieldSprite sprite;

    SpriteUpdateHandler(PhysicsTieldSprite sprite) {
        this.sprite = sprite;
    }

    /**
     * Velocity is updated before it is added, so acceleration counts in the same call. elapsed is
     * unused, so each step is per call, not per second.
     */
    @Override
    public void c_(float elapsed) {
        PhysicsTieldSprite physicsTieldSprite = this.sprite;
        physicsTieldSprite.velocityX += this.sprite.accelerationX;
        physicsTieldSprite = this.sprite;
        physicsTieldSprite.velocityY += this.sprite.accelerationY;
        physicsTieldSprite = this.sprite;
        physicsTieldSprite.q += this.sprite.velocityX;
        physicsTieldSprite = this.sprite;
        physicsTieldSprite.r += this.sprite.velocityY;
        physicsTieldSprite = this.sprite;
        physicsTieldSprite.s += this.sprite.angularVelocity;
        float f = this.sprite.J() + this.sprite.scaleVelocity;
        this.sprite.f(f);
    }

    @Override
    public void k_() {
    }
}
