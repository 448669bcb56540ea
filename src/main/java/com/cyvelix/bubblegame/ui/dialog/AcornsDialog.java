/*
 * Builds a big-level guide panel with the player's gold shown as the acorn count, and a close
 * button. While the stored share_<level> value is zero or below, it also shows a row of share
 * buttons for whichever micro-blogs the online parameters turn on. refresh() drops and rebuilds
 * that row on each call. show() and slideOut() move the dialog along y over 0.3 seconds, and
 * slideOut() finishes with the close callback.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.R;
import com.cyvelix.bubblegame.guide.GuideBigLevelType;
import com.cyvelix.bubblegame.ui.CloseButton;
import com.cyvelix.bubblegame.ui.UIUtil;
import com.cyvelix.bubblegame.weibo.SinaWeibo;
import com.cyvelix.bubblegame.weibo.TencentWeibo;
import com.cyvelix.bubblegame.weibo.WeiboClient;

import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.AndDialog;
import org.anddev.andengine.ext.NumberEntity;
import org.anddev.andengine.ext.layout.LinearContainer;
import org.anddev.andengine.ext.widget.AndButton3;

/**
 * The acorns of a big level: the player's acorns, and a share that pays 30 gold once per big level.
 */
public class AcornsDialog extends AndDialog {

	/**
	 * slideOut() runs this directly when k() is false, and null is allowed there.
	 */
	final Runnable closeCallback;
	/**
	 * Big-level number. It names the stored key share_<level> and fills the share text.
	 */
	final int level;
	private final NumberEntity acornsNumber = UIUtil.createSmallNumber();
	/**
	 * Null while no share row is on the dialog.
	 */
	private LinearContainer shareButtons;

	public AcornsDialog(Runnable closeCallback, int level) {
		super(BubbleApplication.getInstance().getSceneManager(), BubbleApplication.getInstance().getEngine(), true,
				GuideBigLevelType.big.getWidth(), GuideBigLevelType.big.getHeight());
		this.closeCallback = closeCallback;
		this.level = level;
		c(new Sprite(0, 0, width, height, BubbleApplication.getTextureRegion(GuideBigLevelType.big.getTextureName())));
		final Sprite title = new Sprite(0, 0, BubbleApplication.getTextureRegion("acorns_title_str.png"));
		title.c((width - title.c()) / 2, 20);
		c(title);
		final Sprite acorn = new Sprite(0, 0, 64, 64, BubbleApplication.getTextureRegion("acorn.png"));
		acorn.c(width / 2 - acorn.c() - 10, 110);
		c(acorn);
		this.acornsNumber.c(width / 2 + 10, 130);
		c(this.acornsNumber);
		final CloseButton closeButton = new CloseButton(new AcornsCloseListener(this));
		closeButton.c(width - closeButton.c(), 0);
		a(closeButton);
		c(closeButton);
		refresh();
	}

	/** Shows the acorns and, until this big level's share is rewarded, its share buttons. */
	void refresh() {
		this.acornsNumber.a(BubbleApplication.getInstance().getGold());
		// The old row is dropped and the field cleared before the share check. Once a share is
		// recorded, the next refresh() therefore leaves shareButtons null.
		if (this.shareButtons != null) {
			b((org.anddev.andengine.entity.scene.c) this.shareButtons);
			this.shareButtons.L();
			this.shareButtons = null;
		}
		// Level 4, for example, reads the key share_4. A stored 1 there returns with no share row.
		if (BubbleApplication.getInstance().getInt("share_" + this.level) > 0) {
			return;
		}
		this.shareButtons = new LinearContainer(true, 10);
		addShareButton("show_sina_weibo", true, new SinaWeibo());
		addShareButton("show_tencent_weibo", false, new TencentWeibo());
		// The row's x is worked out only after both optional buttons have been added. It uses
		// width and the row's c() value at that point.
		this.shareButtons.c((width - this.shareButtons.c()) / 2, 200);
		a(this.shareButtons);
		c(this.shareButtons);
	}

	private void addShareButton(String feature, boolean sina, WeiboClient client) {
		// A button is added only when its online boolean parameter is true. With both turned off,
		// the row is still placed on the dialog but holds no buttons.
		if (BubbleApplication.getInstance().getOnlineParameter().getBooleanParameter(feature)) {
			// The sina flag picks the button's look. The client passed in is the one the click
			// listener posts through.
			final AndButton3 button = UIUtil.createWeiboShareButton(sina, true);
			button.a(new AcornsShareClickListener(this, client));
			this.shareButtons.a(button, true);
		}
	}

	String getShareText() {
		return BubbleApplication.getInstance().getString(R.string.share_acorns_content, this.level);
	}

	public void show() {
		a(BubbleApplication.getInstance().getCamera());
		// The y modifier runs from -height to the current G() value over 0.3 seconds, with
		// AcornsFinishAdapter as its listener.
		a(new MoveYModifier(0.3f, -height, G(), new AcornsFinishAdapter(this)));
	}

	public void close() {
		if (k()) {
			b();
		}
	}

	/** Slides the dialog up and away, then closes it and runs the close callback. */
	public void slideOut() {
		if (k()) {
			// The reverse of show(): y goes from G() to -height in 0.3 seconds, with
			// AcornsCloseModifier as the listener.
			a(new MoveYModifier(0.3f, G(), -height, new AcornsCloseModifier(this)));
		} else if (this.closeCallback != null) {
			this.closeCallback.run();
		}
	}
}
