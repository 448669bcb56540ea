/*
 * Callback handed an AnimatedSprite, which it ignores. It logs the HUD's current spinBubble and,
 * when there is one, calls b(true) on it, reading the field when the callback runs rather than at
 * construction.
 */
package com.cyvelix.bubblegame.ui;

import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.ext.AndLog;

class SpinBubbleAttachListener implements org.anddev.andengine.entity.sprite.a {
    final BubbleSpinHud hud;

    SpinBubbleAttachListener(BubbleSpinHud hud) {
        super();
        this.hud = hud;
    }

    @Override
    public void a(AnimatedSprite pAnimatedSprite) {
        AndLog.b("BubbleSpinHud", "attach spin bubble is " + hud.spinBubble);
        if(hud.spinBubble != null) {
            hud.spinBubble.b(true);
        }
    }
}
