/*
 * Two constants, horizontal and vertical, for choosing a layout direction.
 */
package org.anddev.andengine.ext.widget;

public enum Orientation {
	horizontal,           
    vertical
}
