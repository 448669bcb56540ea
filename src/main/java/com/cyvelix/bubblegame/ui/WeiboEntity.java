/*
 * Draws the content of a Weibo share button in a 330 by 93 rectangle: the client's "_0" icon, a
 * plus sign, a reward amount and a reward icon, laid out in one row. withBonus picks 30 with the
 * money icon, otherwise 3 with the energy icon. The a(GL10, Camera) override does the drawing by
 * calling b on the four children in a fixed order.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.NumberEntity;

public class WeiboEntity extends Rectangle {
    private final Sprite iconSprite;
    private final Sprite plusSprite;
    private final NumberEntity numberEntity;
    private final Sprite rewardSprite;
    
    public WeiboEntity(final String name, final boolean withBonus) {
        super(0, 0, 330, 93);
        
        iconSprite = new Sprite(0, 0,
                48, 48,
                BubbleApplication.getTextureRegion(name + "_0.png"));
        plusSprite = new Sprite(0, 0,
                23, 23,
                BubbleApplication.getTextureRegion("plus.png"));
        numberEntity = new NumberEntity(BubbleApplication.getTiledTextureRegion("number_0.png", 11, 1), BubbleApplication.NUMBER_CHARS);
        if(withBonus) {
            numberEntity.a(30L);
            rewardSprite = new Sprite(0, 0, 88, 106, BubbleApplication.getTextureRegion("money_icon.png"));
        }
        else {
            numberEntity.a(3L);
            rewardSprite = new Sprite(0, 0, 51, 79, BubbleApplication.getTextureRegion("energy.png"));
        }
        
        layoutChildren();
    }
    
    /**
     * 布局各个子组件
     */
    private void layoutChildren() {
        // dist is half of what c() leaves after subtracting each child's extent (the sprites' c(),
        // the number's b()). Each x then adds the previous child's extent, so the last child ends
        // at c() - dist and the row has the same margin on both sides.
        final float dist = (c() - iconSprite.c() - plusSprite.c() - numberEntity.b() - rewardSprite.c()) / 2;
        
        float offsetX = dist;
        // 微博图标
        iconSprite.c(offsetX, (d() - iconSprite.d()) / 2);
        // 加号
        offsetX += iconSprite.c();
        // Every child gets y = (d() - its d()) / 2, taken against the rectangle's own d().
        plusSprite.c(offsetX, (d() - plusSprite.d()) / 2);
        // 数字
        offsetX += plusSprite.c();
        // The value is set in the constructor before layoutChildren runs, so b() is read for 30 or
        // 3, not for an empty number.
        numberEntity.c(offsetX, (d() - numberEntity.d()) / 2);
        // 奖励图标
        offsetX += numberEntity.b();
        rewardSprite.c(offsetX, (d() - rewardSprite.d()) / 2);
    }

    @Override
    protected void a(GL10 pGL, Camera pCamera) {
        iconSprite.b(pGL, pCamera);
        plusSprite.b(pGL, pCamera);
        numberEntity.b(pGL, pCamera);
        rewardSprite.b(pGL, pCamera);
    }
}
