/*
 * Lays out text mixed with icons. setText splits the text into lines, and buildElement turns each
 * non-empty line into either one text element or a nested container in which icon names from the
 * IconTextConvertor become icon elements. The text is kept as given, so getText returns it
 * unchanged. The constructor creates the convertor before calling setText because buildElement
 * reads it.
 */
package com.cyvelix.bubblegame.ui;

import org.anddev.andengine.ext.layout.LinearContainer;

/**
 * TextImage用于图文混排
 */
public class TextImage extends LinearContainer {
    private final org.anddev.andengine.ext.widget.SceneProvider iconConvertor;
    private final float width;
    private final float height;
    private final TextStyle style;
    private String text;
    
    /**
     * width and height go into every StringManager.createText call; the two-argument constructor
     * passes 0 for both.
     */
    public TextImage(float width, float height, TextStyle style, String text) {
        super(true, width);
        
        this.width = width;
        this.height = height;
        this.style = style;
        
        this.iconConvertor = new IconTextConvertor();
        setText(text);
    }
    
    public TextImage(TextStyle style, String text) {
        this(0, 0, style, text);
    }
    
    /**
     * Returns null for null or empty input, so empty pieces on either side of an icon are skipped.
     * Names are tried in array order, not text order: the first name found anywhere splits the
     * string at its first occurrence, and both sides recurse. Example: with "ab" as names[0] and
     * "cd" as names[1], "cd1ab" splits at "ab" into "cd1", icon 0 and nothing, and "cd1" then
     * splits into nothing, icon 1 and "1".
     */
    private org.anddev.andengine.a.a buildElement(String source) {
        org.anddev.andengine.a.a element = null;
        if(source != null && source.length() > 0) {
            String[] names = iconConvertor.getSceneNames();
            boolean changed = false;
            for(int i = 0; i < names.length; i++) {
                String name = names[i];
                int pos = source.indexOf(name);
                if(pos == -1) {
                    continue;
                }
                
                changed = true;
                LinearContainer container = new LinearContainer(false, 0);
                org.anddev.andengine.a.a leftElement = buildElement(source.substring(0, pos));
                org.anddev.andengine.a.a rightElement = buildElement(source.substring(pos + name.length()));
                if(leftElement != null) {
                    container.a(leftElement, false);
                }
                org.anddev.andengine.a.a icon = iconConvertor.getScene(i);
                container.a(icon, false);
                if(rightElement != null) {
                    container.a(rightElement, false);
                }
                element = container;
                
                break;
            }
            if(!changed) {
                element = StringManager.createText(source, style, width, height);
            }
        }
        return element;
    }
    
    /**
     * text must be non-null, since split is called on it directly. Lines are split on "\n" only
     * and empty lines are dropped, so "a\n\nb" gives two elements. e() runs before the new lines
     * are added.
     */
    public void setText(String text) {
        this.text = text;
        e();
        for(String line : text.split("\n")) {
            if(line != null && line.length() > 0) {
                a(buildElement(line), false);
            }
        }
    }

    public String getText() {
        return text;
    }
}
