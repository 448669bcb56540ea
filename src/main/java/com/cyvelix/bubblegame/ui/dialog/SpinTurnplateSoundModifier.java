/*
 * Listener that BubbleSpinUpdateHandler attaches to the result box's move when a spin stops; its a
 * callback plays the turnplate_1.ogg sound.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.entity.b;
import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

class SpinTurnplateSoundModifier extends EntityModifierAdapter {
    final BubbleSpinUpdateHandler handler;

    SpinTurnplateSoundModifier(BubbleSpinUpdateHandler bubbleSpinUpdateHandler) {
        this.handler = bubbleSpinUpdateHandler;
    }

    @Override
    public void a(IModifier iModifier, b iEntity) {
        BubbleApplication.playSound("turnplate_1.ogg");
    }
}
