/*
 * A hive bubble that, once activated, counts down from 5 on each later trigger and then sends its
 * bee swarm out. The swarm goes to a launcher position when the game has block-bees items, or to a
 * fixed point otherwise. Activation, tick, release and undo all work through triggerCount and
 * countLabel, and isActive reads the label, so the label's state also serves as the hive's active
 * flag. A static counter shared by all hives calls showProp for block bees on every third
 * activation. recall flies a released swarm back to its home offset.
 */
package com.cyvelix.bubblegame.bubble;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.BubbleType;
import com.cyvelix.bubblegame.GameConstants;
import com.cyvelix.bubblegame.behavior.BubbleBehavior;
import com.cyvelix.bubblegame.ui.PropType;

import java.util.Arrays;

import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.entity.modifier.QuadraticBezierMoveModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.ext.NumberEntity;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.input.touch.detector.ClickDetector;
import org.anddev.game.util.RandomUtil;

public class HiveBubble extends Sprite implements Bubble {

	/**
	 * The swarm's home position inside the hive: initSwarm places it here, recall flies it back
	 * here, and launchSwarm uses it to build the control point.
	 */
	private static final float[] SWARM_OFFSET = new float[] { -25, 50 };
	
	/** 
	 * When set, a hit on the hive's own slot does not activate it.
	 */
	public static boolean suppressed = false;
	
	/**
	 * Shared by every hive. Starting at 2 makes the first activation reach 3, show the prop and
	 * wrap to 0; after that, every third activation does the same.
	 */
	private static int blockCount = 2;

	/**
	 * Triggers left before release; reset to 5.
	 */
	private int triggerCount;
	
	BubbleListener listener;

	private ClickDetector clickDetector = new ClickDetector(new HiveBubbleClickListener(this));

	private final NumberEntity countLabel = new NumberEntity(BubbleApplication.getTiledTextureRegion("number_0.png",11,1), BubbleApplication.NUMBER_CHARS);

	/**
	 * A child sprite attached once in the constructor and moved by launchSwarm.
	 */
	private final AnimatedSprite swarm;
	
	/**
	 * Set by release; recall does nothing until it is true.
	 */
	private boolean released = false;
	
	public HiveBubble() {		
		// The hive is 79 by 86, larger than the 62 by 62 used by most bubbles here.
		super(0.0f, 0.0f, 79.0f, 86.0f, BubbleApplication.getTextureRegion("hive.png"));
		c(countLabel);
		resetTrigger();
		swarm = new AnimatedSprite(0,0,BubbleApplication.getTiledTextureRegion("swarm.png",5, 2));
		initSwarm();
		c(swarm);
		d(true);
	}
	
	/**
	 * The scale and bezier move run in parallel over 2 with the same ease. HiveSwarmListener is
	 * given this hive and the caller's listener.
	 */
	private void launchSwarm(float fromX,float fromY,float toX,float toY,float fromScale,float toScale,org.anddev.andengine.entity.modifier.b aSwarmListener) {
		final org.anddev.andengine.util.modifier.a.b _ease = org.anddev.andengine.util.modifier.a.b.a();

        // The control point is the midpoint of home and start, plus a per-launch offset from
        // RandomUtil.nextFloat on each axis.
        final float _controlX = (SWARM_OFFSET[0]+fromX)/2+RandomUtil.nextFloat(-400f, 300f);
        final float _controlY = (SWARM_OFFSET[1]+fromY)/2+RandomUtil.nextFloat(-400f, 300f);        
        ScaleModifier _scaleModifier = new ScaleModifier(2f,fromScale,toScale,_ease);
        QuadraticBezierMoveModifier _bezierModifier = new QuadraticBezierMoveModifier(2f, fromX, fromY,_controlX, _controlY, toX, toY, _ease);
        ParallelEntityModifier _parallelModifier = new ParallelEntityModifier(new HiveSwarmListener(this,aSwarmListener), _scaleModifier, _bezierModifier);
        swarm.a(_parallelModifier);
	}
	
	/**
	 * For example, an active hive at 5 shows 4, 3, 2 and 1 on four ticks and releases on the
	 * fifth. resetCount then puts triggerCount back to 5 and calls countLabel.b(false).
	 */
	private void tick(BubbleGame aGame) {
		triggerCount -= 1;
		if (triggerCount <= 0) {
			release(aGame);
			resetCount();			
		} else {
			countLabel.a(triggerCount);
		}
	}
	
	/**
	 * A block-bees count of 2 gives index 1, so the swarm goes to launchPositions[1] and one item
	 * is used. A count of 0 gives -1 and the fixed point (260, 1000). The chosen point goes
	 * through swarm.h before launch, and HiveReleaseListener gets the flag, the game and the
	 * index.
	 */
	private void release(BubbleGame aGame) {
		BubbleApplication.getInstance().getSoundManager().playSound("bee_release.ogg");
		released = true;
		int index = aGame.getBlockBeesCount()-1;
        boolean _haveBlockBeesPropFlag = (index>=0);
        AndLog.b("HiveBublle", "have block bees prop " + _haveBlockBeesPropFlag);        
        float _destX,_destY;
        if (_haveBlockBeesPropFlag) {
            _destX = GameConstants.launchPositions[index][0];
            _destY = GameConstants.launchPositions[index][1];
            aGame.useBlockBees();
        }else {
            _destX = 260;
            _destY = 1000;
        }
        final float _initX = swarm.F();
		final float _initY = swarm.G();
		float[] _scenePosition = swarm.h(_destX, _destY);
        if (AndLog.a) {
        	AndLog.b("HiveBublle", "release swarm!originX = "+swarm.F()
        			+",originY = "+swarm.G()
  					+",targetPosition="+Arrays.toString(_scenePosition)+" "+this);        	
        }
        
        launchSwarm(_initX, _initY, _scenePosition[0],_scenePosition[1] , 1f, 2f, new HiveReleaseListener(this,_haveBlockBeesPropFlag,aGame,index));

	}

	private static final void countBlock(BubbleGame aGame) {
		blockCount++;
        if (blockCount >= 3) {
        	blockCount = 0;
        	aGame.getScene().showProp(PropType.block_bees);
        }
	}

	/**
	 * Used by the constructor and by k_. Unlike resetCount, it also repositions the label.
	 */
	private void resetTrigger() {
		triggerCount = 5;
        countLabel.c(
        		(this.c()-countLabel.b())/2,
        		(this.d()-countLabel.d())/2
        );
        countLabel.b(false);
	}
	
    /**
     * Puts the swarm back at its home offset and runs frames 0 to 8 of the ten-tile region at 40
     * each.
     */
    private void initSwarm() {
    	swarm.c(SWARM_OFFSET[0], SWARM_OFFSET[1]);
        swarm.a(
        		new long[] { 40, 40, 40, 40, 40, 40, 40, 40, 40 }, 
        		0, 
        		8, 
        		true);  
    }

	/**
	 * Used after release and by undo; it leaves the label's position alone.
	 */
	private void resetCount() {
		countLabel.b(false);
		triggerCount = 5;
	}

	/**
	 * Plays the looping bee sound.
	 */
	private static final void playBeeSound() {
		if (AndLog.a) {
			AndLog.b("HiveBublle", "play hive sound!");
		}
		BubbleApplication.getInstance().getSoundManager().play("bee_loop.ogg", true);
	}

	@Override
	public void avoid(double aRadian) {
		//do nothing
	}
	
	/**
	 * Each call adds one to the shared block counter, so activating the same hive twice counts
	 * twice.
	 */
	public void activate(BubbleGame aGame) {
	    countLabel.b(true);
        countLabel.a(triggerCount);
        playBeeSound();
        countBlock(aGame);		
	}

	@Override
	public void onAttached(BubbleGame aGame, int aIndex) {
	}

	/**
	 * A trigger on the hive's own launcher slot first pops the hive's component if getPathIndex
	 * places it on a path. If the hive is inactive and suppressed is not set, the trigger then
	 * activates it and returns. Otherwise an active hive ticks when the check against the engine
	 * returns false. An inactive hive activates if any index in aIndexes lies on its slot's path,
	 * and a null aIndexes never activates it.
	 */
	@Override
	public void onTriggered(BubbleGame aGame, int indexOfOwnComponent, int pop_type, int[] aIndexes, int[] aPoppedBubbles, int aSlot) {
		int _ownSlot = aGame.getScene().getLauncher().getSlotOf(this);
		if (aSlot == _ownSlot) {
			if (aGame.getAlgorithm().getPathIndex(indexOfOwnComponent) != -1) {
				aGame.popBubbles(new int[] { indexOfOwnComponent }, false);
			}
			
			if (!isActive() && !suppressed) {
				activate(aGame);
				return;
			}
		}
		
		if (isActive() && !a(BubbleApplication.getInstance().getEngine().a())) {
			tick(aGame);
		} else {
			// an inactive hive is activated by a popped bubble on its own slot's path
			if (!isActive() && aIndexes != null) {
				for (int i : aIndexes) {
					if (aGame.getAlgorithm().isOnPath(i, _ownSlot) && !isActive()) {
						activate(aGame);
					}
				}
			}
		}
	}

	@Override
	public void setListener(BubbleListener aListener) {
		listener = aListener;
	}

	@Override
	public boolean a(TouchEvent aEvent, float aX, float aY) {
		return listener == null ? super.a(aEvent, aX, aY) : clickDetector.d(aEvent);
	}

	@Override
	public int getType() {
		return BubbleType.hive.getId();
	}

	@Override
	public boolean isBlocking() {
		return false;
	}

	@Override
	public BubbleBehavior getBehavior() {
		return BubbleBehavior.normal;
	}

	/**
	 * Steps one tick back while active: 3 becomes 4, and at 5 the hive goes back through
	 * resetCount. An inactive hive is left alone.
	 */
	@Override
	public void undo() {

		if (isActive()) {
			if (triggerCount == 5) {
				resetCount();
			} else {
				increaseTrigger();
				countLabel.a(triggerCount);
			}
		}
	}

	@Override
	public void k_() {
		super.k_();
		// The label and swarm, attached once by the constructor, are set up again so a recycled
		// hive starts with 5 triggers and the swarm at home.
		resetTrigger();
		initSwarm();
	}
	
    /**
     * Starts from the swarm's current position and shrinks it from 2 back to 1, the reverse of
     * release.
     */
    public void recall(BubbleGame aGame) {
        if (released) {
            final float _initX = swarm.F();
    		final float _initY = swarm.G();
    		        
            launchSwarm(_initX, _initY,SWARM_OFFSET[0],SWARM_OFFSET[1], 2f, 1f, new HiveRecallListener(this));          
        }
    }
    
	/**
	 * Reads countLabel.C(). activate passes true to countLabel.b, while resetTrigger and
	 * resetCount pass false.
	 */
	public boolean isActive() {
		return countLabel.C();
	}
	
	/**
	 * Has no upper bound and does not update the label; undo refreshes the label afterwards.
	 */
	public void increaseTrigger() {
		triggerCount += 1;
		if (AndLog.a) {
			AndLog.b("HiveBublle", "increase triggernumber. trigger number is "+triggerCount+" "+HiveBubble.this);			
		}
	}
}
