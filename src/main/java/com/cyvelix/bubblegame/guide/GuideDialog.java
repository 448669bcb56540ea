/*
 * Common base for the tutorial dialogs. It wraps AndDialog with the app's scene manager, engine
 * and camera, and carries an optional DialogListener for onShown and onHidden plus a SceneListener
 * for the scene that showAt creates. Subclasses that override show() with a direct a(...) call
 * skip showAt and so never reach the SceneListener.
 */
package com.cyvelix.bubblegame.guide;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.ext.AndDialog;

/**
 * Base for tutorial dialogs. Both listeners are optional; with notifyOnClose set, b() also reports
 * onShown.
 */
public abstract class GuideDialog extends AndDialog {
	private DialogListener dialogListener;
	protected SceneListener sceneListener;

	private final boolean notifyOnClose;
	/**
	 * Read from BubbleApplication at construction, like the scene manager and engine, so the
	 * application must be set up before any guide is created.
	 */
	private final Camera camera = BubbleApplication.getInstance().getCamera();

	/**
	 * Defaults to non-modal, with no onShown on close.
	 */
	public GuideDialog() {
		this(0, 0, false, false);
	}

	public GuideDialog(float width, float height, boolean modal, boolean notifyOnClose) {
		super(BubbleApplication.getInstance().getSceneManager(), BubbleApplication.getInstance().getEngine(), modal, width, height);
		this.notifyOnClose = notifyOnClose;
	}

	public void setDialogListener(DialogListener dialogListener) {
		this.dialogListener = dialogListener;
	}

	public void setSceneListener(SceneListener sceneListener) {
		this.sceneListener = sceneListener;
	}

	@Override
	public void b() {
		super.b();
		if (notifyOnClose) {
			notifyShown();
		}
	}

	public void showAt(float x, float y) {
		// Only this path hands the resulting Scene to sceneListener.
		Scene scene = super.a(camera, x, y, false, false, true);
		if (sceneListener != null) {
			sceneListener.onSceneCreated(scene);
		}
	}

	public void show() {
		showAt((camera.i() - c()) / 2, (camera.j() - d()) / 2);
	}

	/**
	 * Public so that scene callbacks such as FireAndUndoGuide.onShot can report a result; both
	 * notify methods do nothing when no listener is set.
	 */
	public void notifyShown() {
		if (dialogListener != null) {
			dialogListener.onShown();
		}
	}

	public void notifyHidden() {
		if (dialogListener != null) {
			dialogListener.onHidden();
		}
	}

}
