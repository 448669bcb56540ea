package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.ui.PropEntity;
import com.cyvelix.bubblegame.ui.PropGameEntity;
import com.cyvelix.bubblegame.ui.PropType;

import org.anddev.andengine.ext.ClickListener;

/**
 * The shop opened during a level: a bought prop closes the shop and is used in the game.
 */
public class GamePropShopDialog extends PropShopDialog {

	private static final PropType[] PROPS = { PropType.scroll_level, PropType.undo, PropType.instant_fire };

	final BubbleGame game;

	public GamePropShopDialog(BubbleGame game) {
		super(game.getLevelNumber(), game.getPropManager());
		this.game = game;
	}

	@Override
	protected PropEntity[] createProps() {
		PropEntity[] props = new PropEntity[PROPS.length];
		for (int i = 0; i < PROPS.length; i++) {
			props[i] = new PropGameEntity(propManager, PROPS[i], level);
		}
		return props;
	}

	@Override
	protected org.anddev.andengine.ext.TouchInterceptor createTouchListener(PropEntity propEntity) {
		return new GamePropBuyListener(this, (PropGameEntity) propEntity);
	}

	@Override
	protected ClickListener createPlayListener() {
		return new GamePropShopBuyListener(this);
	}

	@Override
	protected ClickListener createCloseListener() {
		return new GamePropShopCloseListener(this);
	}

	/** Bridge for GamePropPurchaseCallback: slide out, then use the bought prop. */
	static void closeAndUseProp(GamePropShopDialog dialog, PropGameEntity entity) {
		dialog.slideOut(new GamePropUseCallback(dialog, entity));
	}
}
