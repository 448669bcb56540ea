/*
 * Hit tests and touch events are checked against this container first and then against child touch
 * areas held in a TouchEventDispatcher. An optional TouchInterceptor can consume an event before
 * the dispatcher sees it.
 */
package org.anddev.andengine.ext;

import org.anddev.andengine.collision.RectangularShapeCollisionChecker;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * Entity that passes touches to the child areas registered with it and reports its size from width and
 * height.
 */
public class AndviewContainer extends Entity
  implements org.anddev.andengine.a.a
{
  protected TouchEventDispatcher touchDispatcher = null;
  private TouchInterceptor interceptor;
  protected float width;
  protected float height;

  public AndviewContainer()
  {
    this(0.0F, 0.0F);
  }

  public AndviewContainer(float width, float height)
  {
    this.width = width;
    this.height = height;

    // The dispatcher is created here, so the methods below use it without a null check.
    this.touchDispatcher = new TouchEventDispatcher();
    this.touchDispatcher.a(true);
  }

  public void a(org.anddev.andengine.entity.scene.c touchArea)
  {
    this.touchDispatcher.a(touchArea);
  }

  public void a(TouchInterceptor interceptor) {
    this.interceptor = interceptor;
  }

  // a point hits this container if it lies inside it or inside any registered child area
  @Override
  public boolean a(float x, float y)
  {
    // The container's own bounds are checked first. Children are consulted only on a miss, in the
    // order the dispatcher's c() gives them, and the check stops at the first hit.
    if (RectangularShapeCollisionChecker.a(this, x, y)) {
      return true;
    }
    for (org.anddev.andengine.entity.scene.c touchArea : this.touchDispatcher.c()) {
      if (touchArea.a(x, y)) {
        AndLog.b("AndviewContainer", "AndviewContainer's child contains.child is " + touchArea);
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean a(TouchEvent touchEvent, float x, float y)
  {
    // When C() returns false, the event is reported as unhandled before the interceptor or any
    // child sees it.
    if (!C()) {
      AndLog.a("AndviewContainer", "this view(" + this + ") is not visiable.ignore touch event.action=" + touchEvent.e());
      return false;
    }
    AndLog.b("AndviewContainer", "" + this + " on area touched.action=" + touchEvent.e());
    // A true return from the interceptor ends handling here; a false return lets the dispatcher
    // handle the event.
    if ((this.interceptor != null) && (this.interceptor.onTouch(touchEvent, x, y, this))) {
      return true;
    }
    return this.touchDispatcher.a(touchEvent);
  }

  public void b(org.anddev.andengine.entity.scene.c touchArea)
  {
    // A failed unregister is only logged; no exception is thrown.
    if (!this.touchDispatcher.b(touchArea))
      AndLog.d("AndviewContainer", "unregister toucharea failed!pTouchArea = " + touchArea);
  }

  @Override
  public float c()
  {
    return this.width;
  }

  @Override
  public float d()
  {
    return this.height;
  }

  /**
   * Width and height start from the constructor (zero by default) and change here only through g
   * and h.
   */
  public void g(float width)
  {
    this.width = width;
  }

  public void h(float height) {
    this.height = height;
  }
}
