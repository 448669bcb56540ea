/*
 * Callback that receives a single int result, such as a spin prize type.
 */
package com.cyvelix.bubblegame.ui.dialog;

public interface IntResultListener {
    void onSelected(int result);
}
