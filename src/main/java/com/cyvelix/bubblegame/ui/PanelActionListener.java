package com.cyvelix.bubblegame.ui;

/**
 * 面板动作监听器
 */
public interface PanelActionListener {
    /**
     * 面板上的动作发生事件
     */
    void onAction();
}
