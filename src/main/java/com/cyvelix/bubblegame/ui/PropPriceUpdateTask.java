/*
 * Runnable that, when run, passes its stored sprite to d() on the owner's priceContainer, so that
 * call waits until whoever holds the task runs it.
 */
package com.cyvelix.bubblegame.ui;

import org.anddev.andengine.entity.sprite.Sprite;

class PropPriceUpdateTask implements Runnable {
    private final Sprite sprite;
    final PropPriceEntity owner;

    PropPriceUpdateTask(PropPriceEntity owner, Sprite sprite) {
        super();
        this.owner = owner;
        this.sprite = sprite;
    }

    @Override
    public void run() {
        owner.priceContainer.d(sprite);
    }
}
