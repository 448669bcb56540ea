/*
 * Skip button of the story scene: plays the tap sound, then asks the scene to skip, which reports
 * only if the story has not already ended.
 */
package com.cyvelix.bubblegame.story;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.ext.widget.AndButton3;
import org.anddev.andengine.ext.widget.AndButton3.OnClickListener;

class StorySkipListener extends OnClickListener {
	final StoryScene scene;

	StorySkipListener(StoryScene scene) {
		this.scene = scene;
	}

	@Override
	public void a(AndButton3 button) {
		BubbleApplication.playSound("tap.ogg");
		this.scene.skip();
	}
}
