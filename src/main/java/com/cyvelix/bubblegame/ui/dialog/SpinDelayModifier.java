/*
 * Listener attached to the delay that follows a spin result; its a callback closes the spin
 * dialog, then reports the type of the dialog's prize item to the IntResultListener, reaching the
 * dialog through the update handler.
 */
package com.cyvelix.bubblegame.ui.dialog;

import org.anddev.andengine.entity.b;
import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

class SpinDelayModifier extends EntityModifierAdapter {
    final BubbleSpinUpdateHandler handler;
    private final IntResultListener listener;

    SpinDelayModifier(BubbleSpinUpdateHandler bubbleSpinUpdateHandler, IntResultListener intResultListener) {
        this.handler = bubbleSpinUpdateHandler;
        this.listener = intResultListener;
    }

    @Override
    public void a(IModifier iModifier, b iEntity) {
        this.handler.dialog.close();
        this.listener.onSelected(this.handler.dialog.prizeItem.getType());
    }
}
