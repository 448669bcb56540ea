/*
 * Modifier listener that holds an AcornsDialog reference; its a callback is empty, so attaching it
 * has no effect when the callback fires.
 */
package com.cyvelix.bubblegame.ui.dialog;

import org.anddev.andengine.entity.b;
import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

class AcornsFinishAdapter extends EntityModifierAdapter {
    final AcornsDialog dialog;

    AcornsFinishAdapter(AcornsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void a(IModifier iModifier, b iEntity) {
    }
}
