/*
 * Supplies the three button backgrounds used by UIUtil.createButton. Each constant pairs a normal
 * image and a pressed image with one width and height, and both sprites are built at that size, so
 * the two states always match.
 */
package com.cyvelix.bubblegame.ui;

/**
 * 描述按钮的大小
 */
public enum ButtonSize {
    small("button_bg_0.png", "button_bg_0_pressed.png", 210, 69),
    middle("button_bg_1.png", "button_bg_1_pressed.png", 427, 80),
    large("button_bg_2.png", "button_bg_2_pressed.png", 464, 69);
    
    private final String normalImage;
    private final String pressedImage;
    /**
     * Sizes are written as int literals and widened to float, the type the Sprite constructors in
     * UIUtil take.
     */
    private final float width;
    private final float height;
    
    ButtonSize(final String normalImage, final String pressedImage, final float width, final float height) {
        this.normalImage = normalImage;
        this.pressedImage = pressedImage;
        
        this.width = width;
        this.height = height;
    }
    
    public String getNormalImage() {
        return normalImage;
    }
    
    public String getPressedImage() {
        return pressedImage;
    }
    
    public float getWidth() {
        return width;
    }
    
    public float getHeight() {
        return height;
    }
}
