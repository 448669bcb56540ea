/*
 * Advances a PhysicsTieldSprite by one step on each update. Accelerations are added to the
 * velocities, the velocities to q and r, angularVelocity to s, and scaleVelocity to J() through
 * f().
 */
package org.anddev.andengine.ext;

class SpriteUpdateHandler implements org.anddev.andengine.engine.handler.a {
    final PhysicsTieldSprite sprite;

    SpriteUpdateHandler(PhysicsTieldSprite sprite) {
        this.sprite = sprite;
    }

    @Override
    public void c_(float elapsed) {
        // elapsed is ignored, so motion is counted per call. After 60 calls with velocityX 2 and
        // no acceleration, q has grown by 120.
        this.sprite.velocityX += this.sprite.accelerationX;
        this.sprite.velocityY += this.sprite.accelerationY;
        this.sprite.q += this.sprite.velocityX;
        this.sprite.r += this.sprite.velocityY;
        this.sprite.s += this.sprite.angularVelocity;
        this.sprite.f(this.sprite.J() + this.sprite.scaleVelocity);
    }

    @Override
    public void k_() {
    }
}
