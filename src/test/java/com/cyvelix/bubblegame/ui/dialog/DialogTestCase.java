package com.cyvelix.bubblegame.ui.dialog;

import com.cyvelix.bubblegame.GameTestCase;

import java.util.List;

/** find() that also looks into the dialogs. */
public abstract class DialogTestCase extends GameTestCase {
	protected <T> List<T> shown(Class<T> type) {
		List<T> found = find(type);
		found.addAll(findInDialogs(type));
		return found;
	}
}
