/*
 * Factory helpers that assemble AndButton3 buttons and NumberEntity digits from named textures.
 * createButton is the base: normal and pressed backgrounds sized by ButtonSize, plus a text sprite
 * at its texture's own size. createPriceButton adds a money icon and a number on top. The Weibo
 * helpers pick textures by a "sina" or "tencent" prefix, and the share variant draws through a
 * WeiboEntity.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.NumberEntity;
import org.anddev.andengine.ext.widget.AndButton3;

public class UIUtil {
    public static final AndButton3 createButton(final ButtonSize size, final String textKey) {
        final Sprite normal = new Sprite(0, 0, size.getWidth(), size.getHeight(),
                BubbleApplication.getTextureRegion(size.getNormalImage()));
        final Sprite pressed = new Sprite(0, 0, size.getWidth(), size.getHeight(),
                BubbleApplication.getTextureRegion(size.getPressedImage()));
        
        final Sprite text = new Sprite(0, 0, BubbleApplication.getTextureRegion(textKey));
        
        // The button takes normal.c() and normal.d(), so its size follows the normal background,
        // not the text sprite.
        final AndButton3 result = new AndButton3(normal.c(), normal.d());
        result.a(normal);
        result.b(pressed);
        result.c(text);
        
        return result;
    }
    
    /**
     * 创建按钮，其上有一个金币(或钻石)的数量
     */
    public static final AndButton3 createPriceButton(final ButtonSize size, String keyName, int moneyCount) {
        final AndButton3 button = UIUtil.createButton(size, keyName);
        
        // Fixed x per size: small 35*2+53 = 123, middle 86*2+128 = 300, large 86*3+87 = 345. Every
        // constant has a branch, so 0 would remain only for a null size, which throws in
        // createButton before this point.
        float moneyIconOffset = 0;
        if(size == ButtonSize.small) {
            moneyIconOffset = 35 * 2 + 53;
        }
        else if(size == ButtonSize.middle) {
            moneyIconOffset = 86 * 2 + 128;
        }
        else if(size == ButtonSize.large) {
            moneyIconOffset = 86 * 3 + 87;
        }
        
        Sprite moneyIcon = new Sprite(0, 0, 88, 106, BubbleApplication.getTextureRegion("money_icon.png"));
        // Icon y is (button.d() - icon d()) / 2, and the number below uses the same rule.
        moneyIcon.c(moneyIconOffset, (button.d() - moneyIcon.d()) / 2);
        button.c(moneyIcon);
        
        final NumberEntity moneyNumber = UIUtil.createSmallNumber();
        // The amount is set before the number is placed because its x reads moneyNumber.b(),
        // keeping 20 between the number and the button's c().
        moneyNumber.a(moneyCount);
        // 数字在按钮上右对齐
        moneyNumber.c(button.c() - 20 - moneyNumber.b(),
                (button.d() - moneyNumber.d()) / 2);
        button.c(moneyNumber);
        
        return button;
    }
    
    /**
     * 创建微博登录按钮
     * @param sina 是否为新浪微博，否则为腾讯微博
     */
    public static AndButton3 createWeiboButton(final boolean sina) {
        // Fixed 330 by 93 button with one sprite from "<prefix>_1.png", e.g. "sina_1.png" when
        // sina is true.
        AndButton3 button = new AndButton3(330, 93);
        
        final Sprite icon =
                new Sprite(0, 0,
                        BubbleApplication.getTextureRegion(getWeiboName(sina) + "_1.png"));
        button.c(icon);
        
        return button;
    }
    
    /**
     * 创建微博分享按钮
     * @param sina 是否为新浪微博，否则为腾讯微博
     * @param withBonus 奖励钻石，否则奖励能量
     */
    public static AndButton3 createWeiboShareButton(final boolean sina, final boolean withBonus) {
        WeiboEntity entity = new WeiboEntity(getWeiboName(sina), withBonus);
        // The entity's c() and d() size the button, and the entity itself goes in as the third
        // argument.
        AndButton3 button = new AndButton3(entity.c(), entity.d(), entity);
        
        return button;
    }
    
    private static String getWeiboName(boolean isSina) {
        // Every false value maps to "tencent"; no other client name is produced.
        return isSina ? "sina" : "tencent";
    }
    
    /**
     * 创建一个小的数字实体。实体的坐标为0，0
     */
    public static final NumberEntity createSmallNumber() {
        // number_0.png is split 11 by 1 and matched to NUMBER_CHARS. createLevelNumber splits its
        // image 10 by 1.
        final NumberEntity result =
                new NumberEntity(24, 30,
                        BubbleApplication.getTiledTextureRegion("number_0.png", 11, 1),
                        BubbleApplication.NUMBER_CHARS);
        return result;
    }
    
    /**
     * Uses the same NUMBER_CHARS as createSmallNumber, but with 43 by 71 cells.
     */
    public static final NumberEntity createLevelNumber() {
        final NumberEntity result =
                new NumberEntity(43, 71,
                        BubbleApplication.getTiledTextureRegion("number_level.png", 10, 1),
                        BubbleApplication.NUMBER_CHARS);
        return result;
    }
}
