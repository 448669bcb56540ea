package org.anddev.andengine.ext.widget;

/**
 * Holds one progress value from a drag and passes it to ScaleLet.setProgress when run.
 */
class ScaleUpdateTask implements Runnable {
	final ScaleHandleSprite sprite;
	private final float value;

	ScaleUpdateTask(ScaleHandleSprite sprite, float value) {
		this.sprite = sprite;
		this.value = value;
	}

	@Override
	public void run() {
		sprite.scaleLet.setProgress(value);
	}
	
}
