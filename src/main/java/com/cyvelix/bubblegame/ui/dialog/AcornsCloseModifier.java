/*
 * Modifier listener whose a callback closes the given AcornsDialog and then runs that dialog's
 * closeCallback if one is set.
 */
package com.cyvelix.bubblegame.ui.dialog;

import org.anddev.andengine.entity.b;
import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

class AcornsCloseModifier extends EntityModifierAdapter {
    final AcornsDialog dialog;

    AcornsCloseModifier(AcornsDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Order matters: the dialog closes first, then the optional callback runs.
     */
    @Override
    public void a(IModifier iModifier, b iEntity) {
        dialog.close();
        // A null closeCallback is allowed and simply skips the extra step.
        if (dialog.closeCallback != null) {
            dialog.closeCallback.run();
        }
    }
}
