/*
 * Click listener for one share button of AcornsDialog. It plays the tap sound, then posts the
 * dialog's share text through its micro-blog client, with an AcornsWeiboCallback built from the
 * dialog and its level receiving the result.
 */
package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.weibo.WeiboClient;

import org.anddev.andengine.ext.widget.AndButton3;
import org.anddev.andengine.ext.widget.AndButton3.OnClickListener;

class AcornsShareClickListener extends OnClickListener {
	final AcornsDialog dialog;
	private final WeiboClient client;

	AcornsShareClickListener(AcornsDialog dialog, WeiboClient client) {
		this.dialog = dialog;
		this.client = client;
	}

	@Override
	public void a(AndButton3 button) {
		BubbleApplication.playSound("tap.ogg");
		this.client.send(this.dialog.getShareText(), new AcornsWeiboCallback(this.dialog, this.dialog.level));
	}
}
