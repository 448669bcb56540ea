/*
 * Vertical star-rating bar built from a background, a content sprite and three pairs of empty and
 * filled star sprites. The star heights come from the two thresholds measured against maxScore.
 * The constructor lays everything out once and registers a BarUpdateHandler that holds this bar.
 * setScore only logs and stores the score. animateStar plays a star's sound and grow animation,
 * guarded by the star's C() state.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.modifier.MoveByModifier;
import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class StarLevelBar extends Entity {
    final Sprite background;
    final Sprite content;
    /**
     * Index 0 goes with firstThreshold, 1 with secondThreshold, and 2 with the top of the track.
     */
    final Sprite[] emptyStars = new Sprite[3];
    final Sprite[] filledStars = new Sprite[3];
    final int firstThreshold;
    final int secondThreshold;
    /**
     * 当前分数
     */
    float score = 0;
    final int maxScore;
    private org.anddev.andengine.engine.handler.a updateHandler = new BarUpdateHandler(this);
    
    public StarLevelBar(int firstThreshold, int secondThreshold, int maxScore) {
        super();
        
        this.firstThreshold = firstThreshold;
        this.secondThreshold = secondThreshold;
        this.maxScore = maxScore;
        
        background = new Sprite(0, 0,
                46, 405,
                loadTexture("level_bar_background.png"));
        content = new Sprite(0, 0,
                loadTexture("level_bar_content.png"));
        
        for(int i = 0; i < emptyStars.length; i++) {
            emptyStars[i] = new Sprite(0, 0, 89, 64, loadTexture("level_bar_empty_star.png"));
        }
        for(int i = 0; i < filledStars.length; i++) {
            filledStars[i] = new Sprite(0, 0, 89, 64, loadTexture("level_bar_star.png"));
        }
        
        layoutBar();
        
        a(updateHandler);
    }
    
    private TextureRegion loadTexture(String name) {
        return BubbleApplication.getInstance().getTextureLoader().getTextureRegion(name);
    }
    
    /**
     * 播放星星动画，只在星星尚未显示时播放
     */
    void animateStar(Sprite star, String soundName) {
        // The guard reads C(); the star then gets b(true), the same call that layoutBar makes with
        // false for each filled star.
        if(!star.C()) {
            star.b(true);
            BubbleApplication.getInstance().getSoundManager().playSound(soundName);
            
            // Over 0.5 s the star moves by -20 on x and scales from 1 to 1.5 in parallel, with
            // StarAnimationListener attached to the pair.
            org.anddev.andengine.entity.modifier.a modifier = new ParallelEntityModifier(
                    new StarAnimationListener(this, star),
                    new MoveByModifier(0.5f, -20, 0),
                    new ScaleModifier(0.5f, 1, 1.5f));
            
            star.a(modifier);
        }
    }
    
    /**
     * 布局星级条
     */
    private void layoutBar() {
        c(background);
        
        content.h(0);
        // y 29 is the track top that the star formulas and getTrackHeight also use.
        content.c((background.c() - content.c()) / 2 - 2, 29);
        c(content);
        
        // 布局星星的位置
        float trackHeight = getTrackHeight();
        // Stars are placed by their fraction of maxScore, measured up from the track bottom. With
        // maxScore 3000, firstThreshold 1000 and secondThreshold 2000, star 1 sits at 29 + 2/3 of
        // the track and star 2 at 29 + 1/3, while star 3 is pinned at 29. maxScore must be
        // nonzero: 0 turns these float divisions into infinite or NaN positions.
        float starPosY1 = 29 + trackHeight * (1 - (float)firstThreshold / maxScore);
        float starPosY2 = 29 + trackHeight * (1 - (float)secondThreshold / maxScore);
        float starPosY3 = 29;
        float[][] starPoses = new float[][] {{-50, starPosY1},
                {-50, starPosY2},
                {-50, starPosY3}};
        
        // Every star is shifted up by half of the first empty star's d(). All six stars are built
        // with the same 89 and 64 arguments, so one offset is used for all.
        float starOffset = emptyStars[0].d() / 2;
        
        for(int i = 0; i < 3; i++) {
            emptyStars[i].c(starPoses[i][0], starPoses[i][1] - starOffset);
            c(emptyStars[i]);
            
            filledStars[i].c(starPoses[i][0], starPoses[i][1] - starOffset);
            filledStars[i].b(false);
            c(filledStars[i]);
        }
        
        setScore(0);
    }
    
    final float getTrackHeight() {
        // The track is the background's d() less 29 at the top, where content and star 3 start,
        // and 9 at the bottom.
        return background.d() - 29 - 9;
    }
    
    public void setScore(int score) {
        AndLog.b("StarLevelBar", "set score...score=" + score);
        // The score is only stored here; no sprite or star is changed.
        this.score = score;
    }
    
}
