/*
 * Modifier listener that ShopDialog.slideOut attaches to its move. When the a method fires, it
 * calls b on the dialog and then the optional ShopCompleteCallback.
 */
package com.cyvelix.bubblegame.ui.dialog;

import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

class ShopCloseModifier extends EntityModifierAdapter {
		final ShopDialog dialog;
		private final ShopCompleteCallback callback;

		ShopCloseModifier(ShopDialog shopDialog, ShopCompleteCallback callback) {
			dialog = shopDialog;
			this.callback = callback;
		}

		@Override
		public void a(IModifier pModifier, org.anddev.andengine.entity.b pItemAdded) {
			dialog.b();
			
			// A null callback skips only the completion step.
			if (callback != null) {
				callback.onComplete();
			}
		}
	}
