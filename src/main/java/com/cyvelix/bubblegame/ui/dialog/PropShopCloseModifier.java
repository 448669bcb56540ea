/*
 * Modifier listener used when a prop shop slides out. When its a method fires, it calls b on the
 * dialog and then runs the ShopCompleteCallback if one was given.
 */
package com.cyvelix.bubblegame.ui.dialog;

import org.anddev.andengine.ext.modifier.EntityModifierAdapter;
import org.anddev.andengine.util.modifier.IModifier;

class PropShopCloseModifier extends EntityModifierAdapter {
		final PropShopDialog dialog;
		private final ShopCompleteCallback callback;

		PropShopCloseModifier(PropShopDialog propShopDialog, ShopCompleteCallback callback) {
			dialog = propShopDialog;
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
