/*
 * Callback contract whose single no-argument method, perform(), implementers run when invoked.
 */
package org.anddev.andengine.ext.widget;

public interface ActionListener {
	void perform();
}
