package com.cyvelix.bubblegame;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import com.cyvelix.bubblegame.device.Device;
import com.cyvelix.bubblegame.ui.BubbleTitleEntity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.ext.CameraSceneWrapper;
import org.anddev.andengine.ext.CommonSceneWrapper;
import org.anddev.andengine.ext.NumberEntity;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Starts the real activity and plays it as a player would: touches in the game's 768 x 1280 coordinates. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w384dp-h640dp-port-xhdpi")
public abstract class GameTestCase {
	protected BubbleGameActivity activity;

	/** Launches the game and waits until the world map is shown. */
	protected BubbleApplication start() {
		Device.registerAudio(RuntimeEnvironment.getApplication());
		this.activity = Robolectric.buildActivity(BubbleGameActivity.class).setup().get();
		idle(3);
		return BubbleApplication.getInstance();
	}

	protected void idle(float seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	protected Scene scene() {
		return this.activity.getEngine().d();
	}

	/** The innermost child scene, the one that takes touches. */
	protected Scene topScene() {
		Scene scene = scene();
		while (scene.X() != null) {
			scene = scene.X();
		}
		return scene;
	}

	/** Every attached entity of the given class, in the scene and its child scenes. */
	protected <T> List<T> find(Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Scene scene = scene(); scene != null; scene = scene.X()) {
			collect(scene, type, found);
		}
		return found;
	}

	/** Every entity of the given class inside the shown dialogs, which their wrapper scenes draw without attaching them. */
	protected <T> List<T> findInDialogs(Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Scene scene = scene(); scene != null; scene = scene.X()) {
			Entity dialog = scene instanceof CommonSceneWrapper ? ((CommonSceneWrapper) scene).getEntity()
					: scene instanceof CameraSceneWrapper ? ((CameraSceneWrapper) scene).getEntity() : null;
			if (dialog != null) {
				collect(dialog, type, found);
			}
		}
		return found;
	}

	/** The money figure of the title HUD. */
	protected String moneyTitle() {
		List<NumberEntity> numbers = new ArrayList<NumberEntity>();
		collect(find(BubbleTitleEntity.class).get(0), NumberEntity.class, numbers);
		return numbers.get(0).getText();
	}

	protected static <T> void collect(Entity entity, Class<T> type, List<T> found) {
		if (type.isInstance(entity)) {
			found.add(type.cast(entity));
		}
		for (int i = 0; i < entity.K(); i++) {
			if (entity.f(i) instanceof Entity) {
				collect((Entity) entity.f(i), type, found);
			}
		}
	}

	protected void tap(float x, float y) {
		Device.tap(this.activity, x, y);
	}

	protected void drag(float x1, float y1, float x2, float y2) {
		Device.drag(this.activity, x1, y1, x2, y2);
	}

	protected void back() {
		this.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		this.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle(0.05f);
	}
}
