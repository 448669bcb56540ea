/*
 * ShopCompleteCallback that, when onComplete runs, applies the entity's prop to the dialog's game
 * through the dialog's propManager.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.ui.PropGameEntity;

class GamePropUseCallback implements ShopCompleteCallback {
		final GamePropShopDialog dialog;
		private final PropGameEntity entity;

		GamePropUseCallback(GamePropShopDialog dialog, PropGameEntity entity) {
			this.dialog = dialog;
			this.entity = entity;
		}

		@Override
		public void onComplete() {
			dialog.propManager.applyProp(dialog.game, entity.getProp());
		}
	}
