/*
 * Lays out a string as image tiles. The dictionary row that contains a character picks the tiled
 * texture region used to draw it. Each run of consecutive characters from the same row becomes one
 * ImageStringEntity. setText rebuilds those entities and measures the text: a newline starts a new
 * line, spaced by the first region's q() plus lineSpacing. The width is that of the widest line,
 * and the height is the last line's top plus one line height. Drawing and colour are passed on to
 * each entity, while hit tests and touches always return false.
 */
package org.anddev.andengine.ext;

import java.util.ArrayList;
import java.util.Iterator;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * <p>
 * show string with background pictures.
 * </p>
 */
public class StringImages extends Entity implements org.anddev.andengine.a.a {
    /**
     * Indexed in step with dictionary: tiles[i] draws the characters listed in dictionary[i].
     */
    private final TiledTextureRegion[] tiles;
    private final float lineSpacing;
    private final float charSpacing;
    private final char[][] dictionary;
    private final ArrayList entities;
    /**
     * Dictionary row of the group of characters still waiting to be drawn during layoutText, or -1
     * when there is none.
     */
    private int currentIndex;
    private float width;
    private float height;
    /**
     * Taken from regions[0].q(), so regions must not be empty; every line uses this height.
     */
    private final float lineHeight;
    private String text;

    public StringImages(String text, TiledTextureRegion[] regions, char[][] dictionary) {
        this(text, regions, dictionary, 0.0F, 0.0F);
    }

    /**
     * setText runs last because layout needs the tiles, dictionary, spacings and lineHeight to be
     * set already.
     */
    public StringImages(String text, TiledTextureRegion[] regions, char[][] dictionary, float lineSpacing, float charSpacing) {
        this.entities = new ArrayList();
        this.currentIndex = -1;
        this.tiles = regions;
        this.dictionary = dictionary;
        this.lineSpacing = lineSpacing;
        this.charSpacing = charSpacing;
        this.lineHeight = this.tiles[0].q();
        setText(text);
    }

    /**
     * Centres the entity vertically in its line and returns its b(), which callers add to lineX.
     * For example, with lineHeight 32 and an entity whose d() is 24, the entity is placed at y +
     * 4.
     */
    private float addStringEntity(int dictionaryIndex, String text, float x, float y) {
        ImageStringEntity entity = new ImageStringEntity(this.tiles[dictionaryIndex], this.dictionary[dictionaryIndex], text.length(), this.charSpacing);
        entity.c(x, (this.lineHeight - entity.d()) / 2.0F + y);
        entity.a(text);
        this.entities.add(entity);
        return entity.b();
    }
    /**
     * <p>方法在字典中搜索给定的字符,并返回这个字符所在的数组索引。</p>
     */
    private int getDictionaryIndex(char c) {
        // When a character appears in several rows, the first row that holds it is used.
        for (int i = 0; i < this.dictionary.length; i++) {
            for (int j = 0; j < this.dictionary[i].length; j++) {
                if (this.dictionary[i][j] == c) {
                    if(AndLog.DEBUG)AndLog.debug("StringImages","getDictionaryIndex ... index is "+ i +", char is "+ c);
                    return i;
                }
            }
        }


        // Every character except a newline must be in the dictionary; one unknown character stops
        // the whole layout.
        throw new RuntimeException("can not find the char " + c);
    }

    /**
     * Trace for "ab\nc", with a and b in row 0 and c in row 1. "ab" is grouped, then drawn at the
     * newline as one row-0 entity at (0, 0), and its width is recorded. lineY becomes lineHeight +
     * lineSpacing. "c" is the last character, so it is drawn at once as a row-1 entity. The width
     * is the larger of the two line widths, and the height is 2·lineHeight + lineSpacing.
     */
    private void layoutText(String text) {
        ArrayList lineWidths = new ArrayList();
        String str = "";
        float lineY = 0.0F;
        float lineX = 0.0F;
        // a new text starts without a pending character group
        this.currentIndex = -1;
        for (int j = 0; j < text.length(); j++) {
            char c = text.charAt(j);
            if (c == '\n') {
                // an empty line has no pending group to draw
                if (this.currentIndex == -1) {
                    lineWidths.add(Float.valueOf(lineX));
                } else {
                    lineWidths.add(Float.valueOf(lineX + addStringEntity(this.currentIndex, str, lineX, lineY)));
                }
                str = "";
                // Every newline moves down by lineHeight plus lineSpacing, even on an empty line,
                // so a trailing newline adds an empty line to the height.
                lineY = this.lineHeight + this.lineSpacing + lineY;
                this.currentIndex = -1;
                lineX = 0.0F;
            } else {
                int k = getDictionaryIndex(c);
                // The last character cannot wait for a later flush, so its group is drawn here. If
                // it begins a new row, the waiting group is drawn first, with charSpacing after
                // it.
                if (j == text.length() - 1) {
                    if (this.currentIndex == k) {
                        str = str + c;
                        lineX += addStringEntity(this.currentIndex, str, lineX, lineY);
                    } else {
                        if (this.currentIndex != -1) {
                            lineX += addStringEntity(this.currentIndex, str, lineX, lineY) + this.charSpacing;
                        }
                        str = "" + c;
                        lineX += addStringEntity(k, str, lineX, lineY);
                    }
                } else if ((this.currentIndex != -1) && (this.currentIndex != k)) {
                    lineX += addStringEntity(this.currentIndex, str, lineX, lineY) + this.charSpacing;
                    this.currentIndex = k;
                    str = "" + c;
                } else {
                    str = str + c;
                    this.currentIndex = k;
                }
            }
        }

        // The last line's width is recorded here. Empty text gives a single width of 0 and a
        // height of one lineHeight.
        lineWidths.add(lineX);
        this.width = 0.0F;
        Iterator iterator = lineWidths.iterator();
        while (iterator.hasNext()) {
            Float lineWidth = (Float) iterator.next();
            this.width = Math.max(this.width, lineWidth.floatValue());
        }
        // lineSpacing only appears between lines, never below the last one.
        this.height = (this.lineHeight + lineY);
    }

    @Override
    public boolean a(float x, float y) {
        return false;
    }

    /**
     * Colour reaches this entity and the entities that exist at the time of the call.
     */
    @Override
    public void a(float red, float green, float blue) {
        super.a(red, green, blue);
        Iterator iterator = this.entities.iterator();
        while (iterator.hasNext()) {
            ImageStringEntity entity = (ImageStringEntity) iterator.next();
            entity.a(red, green, blue);
        }
    }

    /**
     * The old entities are cleared first because layoutText only appends to the list.
     */
    public void setText(String text) {
        this.text = text;
        this.entities.clear();
        layoutText(text);
    }

    /**
     * Only the laid-out entities are drawn, in layout order.
     */
    @Override
    protected void a(GL10 pGL, Camera pCamera) {
        Iterator iterator = this.entities.iterator();
        while (iterator.hasNext()) {
            ImageStringEntity entity = (ImageStringEntity) iterator.next();
            entity.b(pGL, pCamera);
        }
    }

    @Override
    public boolean a(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        return false;
    }

    public String getText() {
        return this.text;
    }

    /**
     * Width and height come from the last layout, not from the entities.
     */
    @Override
    public float c() {
        return this.width;
    }

    @Override
    public float d() {
        return this.height;
    }
}
