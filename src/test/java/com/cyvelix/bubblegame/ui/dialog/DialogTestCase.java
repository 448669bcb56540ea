package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.GameTestCase;

import java.util.List;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.ext.CameraSceneWrapper;
import org.anddev.andengine.ext.CommonSceneWrapper;

/** find() that also looks into the dialogs, which their wrapper scenes draw without attaching them. */
public abstract class DialogTestCase extends GameTestCase {
	protected <T> List<T> shown(Class<T> type) {
		List<T> found = find(type);
		for (Scene scene = scene(); scene != null; scene = scene.X()) {
			Entity dialog = scene instanceof CommonSceneWrapper ? ((CommonSceneWrapper) scene).getEntity()
					: scene instanceof CameraSceneWrapper ? ((CameraSceneWrapper) scene).getEntity() : null;
			if (dialog != null) {
				collect(dialog, type, found);
			}
		}
		return found;
	}

	private static <T> void collect(Entity entity, Class<T> type, List<T> found) {
		if (type.isInstance(entity)) {
			found.add(type.cast(entity));
		}
		for (int i = 0; i < entity.K(); i++) {
			if (entity.f(i) instanceof Entity) {
				collect((Entity) entity.f(i), type, found);
			}
		}
	}
}
