package org.anddev.andengine.ext.widget;

import android.view.MotionEvent;

import org.anddev.andengine.collision.RectangularShapeCollisionChecker;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

/**
 * Drag handle of a ScaleLet; horizontal moves update its position and progress.
 */
class ScaleHandleSprite extends Sprite {
	final ScaleLet scaleLet;
	
	ScaleHandleSprite(ScaleLet scaleLet, float pX, float pY, TextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion);
		
		this.scaleLet = scaleLet;
	}

	@Override
	public boolean a(float pX, float pY) {
		return RectangularShapeCollisionChecker.a(this, pX, pY, 20);
	}
	
	@Override
	public boolean a(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		AndLog.b(ScaleLet.class.getSimpleName(), "onAreaTouched..localX=" + pTouchAreaLocalX + ",localY=" + pTouchAreaLocalY);
		if( pSceneTouchEvent.e() == MotionEvent.ACTION_MOVE ) {
			float newx = F() + pTouchAreaLocalX;
			AndLog.b(ScaleLet.class.getSimpleName(), "newx=" + newx + ",minx=" + scaleLet.minX + ",maxx=" + scaleLet.maxX );
			// The range is half-open [minX, maxX), so the computed value stays in [0, 1).
			if( newx >= scaleLet.minX && newx < scaleLet.maxX ) {
				// 设置过度点的位置
				scaleLet.handle.c(newx, G());
				// 设置进度
				final float value = (newx-scaleLet.minX) / (scaleLet.maxX-scaleLet.minX);
				
				// The progress value goes through engine.a as a task instead of being set here.
				// Example: minX=100, maxX=300, newx=150 gives 0.25.
				scaleLet.engine.a(new ScaleUpdateTask(this, value));
			}
		}
		
		// Every touch is consumed, even out-of-range moves and non-move actions.
		return true;
	}

	
}
