/*
 * Shows one prop offer at a time near the bottom-right of the screen. show replaces any offer on
 * screen with a new PropGameEntity, prices it, places it and gives it a slide-in animation and an
 * action listener before passing it to the scene and to this shop. Only currentEntity is tracked.
 * A replaced entity leaves through a task queued on the engine, while removeCurrentEntity plays a
 * fly-out animation and clears the field.
 */
package com.cyvelix.bubblegame.ui;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.BubbleGameActivity;
import com.cyvelix.bubblegame.prop.PropListener;
import com.cyvelix.bubblegame.prop.PropManager;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.MoveModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;

/**
 * 单一道具商店
 */
public class SinglePropShop extends Entity {
    final BubbleGame game;
    final PropManager propManager;
    ShopListener listener;
    private PropGameEntity currentEntity;
    
    public SinglePropShop(BubbleGame game) {
        super();
        this.game = game;
        this.propManager = game.getPropManager();
    }
    
    /**
     * Queues a ShopRemoveTask on the engine instead of removing at once. show uses this path, so a
     * replaced entity gets no exit animation.
     */
    private void scheduleRemoval(final PropGameEntity entity) {
        BubbleApplication.getInstance().getEngine().a(new ShopRemoveTask(this, entity));
    }
    
    public void setListener(ShopListener listener) {
        this.listener = listener;
    }
    
    /**
     * shopLevel and level go straight into the PropGameEntity constructor, and recycle only picks
     * the entry animation. Two show calls in a row leave one tracked entity, the second.
     */
    public void show(Scene scene, PropType propType, MoneyUnit moneyUnit, int shopLevel, int level, boolean recycle) {
        if(currentEntity != null) {
            removeEntity(scene, currentEntity, false);
        }
        
        currentEntity = new PropGameEntity(propManager, moneyUnit, propType, shopLevel, level);
        // The price is updated before addEntity reads the entity's c() and d() to place it.
        currentEntity.updatePrice();
        
        addEntity(scene, currentEntity, recycle);
    }
    
    /**
     * Removes the entity with the exit animation and clears currentEntity. A null field makes this
     * a no-op, so repeated calls do nothing more.
     */
    void removeCurrentEntity(Scene scene) {
        if(currentEntity != null) {
            removeEntity(scene, currentEntity, true);
            currentEntity = null;
        }
    }
    
    private void addEntity(Scene scene, PropGameEntity entity, boolean recycle) {
        // 放在屏幕右下角
        entity.c(BubbleGameActivity.CAMERA_WIDTH - entity.c(), BubbleGameActivity.CAMERA_HEIGHT - entity.d());
        
        // The entry animation ends at the same CAMERA_HEIGHT - entity.d() used for the placement
        // above, so the slide stops where the entity was placed.
        entity.a(createEntryModifier(scene, entity, recycle));
        entity.a(new EntityActionListener(this, entity, scene));
        
        scene.a(entity);
        c(entity);
    }
    
    /**
     * Each call wraps the given entity in a new EntityCallback bound to this shop.
     */
    PropListener createCallback(PropGameEntity entity) {
        return new EntityCallback(this, entity);
    }
    
    /**
     * scene.b is always called first, with the entity cast to the scene's c type. Then now=true
     * gives the entity the 0.5 s exit modifier, and now=false hands it to scheduleRemoval.
     */
    private void removeEntity(Scene scene, PropGameEntity entity, boolean now) {
        scene.b((org.anddev.andengine.entity.scene.c) entity);
        
        if(now) {
            entity.a(createExitModifier(entity));
        }
        else {
            scheduleRemoval(entity);
        }
    }
    
    private org.anddev.andengine.entity.modifier.a createExitModifier(PropGameEntity entity) {
        final ExitModifierListener listener = new ExitModifierListener(this, entity);
        
        // Timing: the move runs the full 0.5 s, while the scale waits 0.5 - 0.1 = 0.4 s and then
        // shrinks from 1 to 0 in 0.1 s. Both end together at 0.5 s, when the parallel modifier
        // carrying ExitModifierListener completes.
        final float duration = 0.5f;
        // Moves from the entity's F(), G() to x 700, y 0, in AndEngine's fromX, toX, fromY, toY
        // argument order.
        MoveModifier moveModifier = new MoveModifier(duration, entity.F(),
                700, entity.G(), 0);
        
        float scaleTime = 0.1f;
        ScaleModifier scaleModifier = new ScaleModifier(scaleTime, 1,
                0);
        org.anddev.andengine.entity.modifier.a modifier = new ParallelEntityModifier(listener, moveModifier,
                new SequenceEntityModifier(new DelayModifier(duration - scaleTime), scaleModifier));
        
        return modifier;
    }
    
    /**
     * Slides along Y from 1280 to targetY in 0.5 s.
     * With recycle, the slide takes an extra argument, is followed by a 4 s delay, and
     * finishListener is attached; without recycle no listener is attached.
     */
    private org.anddev.andengine.entity.modifier.a createEntryModifier(Scene scene, PropGameEntity entity, boolean recycle) {
        float targetY = BubbleGameActivity.CAMERA_HEIGHT - entity.d();
        float duration = 0.5f;
        org.anddev.andengine.entity.modifier.a modifier;
        
        final EntryFinishListener finishListener = new EntryFinishListener(this, scene);
        // With recycle the sequence lasts 0.5 + 4 = 4.5 s in total, and finishListener belongs to
        // that whole sequence, not to the slide alone.
        if(recycle) {
            modifier = new SequenceEntityModifier(finishListener,
                    new MoveYModifier(duration, BubbleGameActivity.CAMERA_HEIGHT, targetY, org.anddev.andengine.util.modifier.a.g.a()),
                    new DelayModifier(4));
        }
        else {
            modifier = new MoveYModifier(duration, BubbleGameActivity.CAMERA_HEIGHT, targetY);
        }
        
        return modifier;
    }
}
