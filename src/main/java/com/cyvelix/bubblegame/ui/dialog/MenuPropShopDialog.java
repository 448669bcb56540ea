/*
 * Pre-level prop shop that offers extra bubbles, extended aim and a speed slot as PropMenuEntity
 * items. Taps, the play button and the back button go to the MenuProp listeners. open() first
 * checks energy, then either shows the not-enough-energy dialog or slides the shop in centred
 * vertically. startGame() slides the shop out, then runs MenuPropLoadingCallback.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleGameActivity;
import com.cyvelix.bubblegame.EnergyAndNotificationUtil;
import com.cyvelix.bubblegame.prop.PropManager;
import com.cyvelix.bubblegame.ui.PropEntity;
import com.cyvelix.bubblegame.ui.PropMenuEntity;
import com.cyvelix.bubblegame.ui.PropType;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.ext.ClickListener;

/**
 * The shop before a level: props bought here are applied when the level starts.
 */
public class MenuPropShopDialog extends PropShopDialog {

	private static final PropType[] PROPS = { PropType.extra_bubbles, PropType.extended_aim, PropType.speed_slot };

	final List<PropType> selectedProps = new ArrayList<PropType>();

	public MenuPropShopDialog(int level) {
		super(level, new PropManager(level));
	}

	/**
	 * Opens the shop for a level, or the not-enough-energy dialog when a paid level cannot be
	 * started.
	 */
	public static void open(int level) {
		// A temporary PropManager tells whether this level costs energy. Because &&
		// short-circuits, hasEnoughEnergy() runs only for levels that are not free.
		if (!new PropManager(level).isEnergyFree() && !EnergyAndNotificationUtil.hasEnoughEnergy()) {
			new NotEnoughEnergyDialog().show();
		} else {
			MenuPropShopDialog dialog = new MenuPropShopDialog(level);
			// The top is half of what is left of the camera height. For example, with a camera
			// height of 800 and a dialog.d() of 600, it is (800 - 600) / 2 = 100.
			dialog.slideIn((BubbleGameActivity.CAMERA_HEIGHT - dialog.d()) / 2);
		}
	}

	@Override
	protected PropEntity[] createProps() {
		PropEntity[] props = new PropEntity[PROPS.length];
		for (int i = 0; i < PROPS.length; i++) {
			props[i] = new PropMenuEntity(PROPS[i], level);
		}
		return props;
	}

	public void startGame() {
		slideOut(new MenuPropLoadingCallback(this));
	}

	@Override
	protected org.anddev.andengine.ext.TouchInterceptor createTouchListener(PropEntity propEntity) {
		return new MenuPropClickListener(this, (PropMenuEntity) propEntity);
	}

	@Override
	protected ClickListener createPlayListener() {
		return new MenuPropStartListener(this);
	}

	@Override
	protected ClickListener createCloseListener() {
		return new MenuPropBackListener(this);
	}
}
