/*
 * Puts a rectangle of a given size around another shape, centres the shape inside it and draws
 * only the wrapped shape. Each touch event goes to a TouchState that uses this wrapper as its
 * area, and that state reports clicks, long clicks and press changes through the listeners set up
 * in initTouchListeners. The wrapper also keeps its own pressed flag, which decides whether it
 * consumes an event.
 */
package org.anddev.andengine.ext;

import javax.microedition.khronos.opengles.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * <p>
 * this class wrap another shape and make the shape listen to touch event listener.
 * </p>
 */
public class ShapeWrapper extends Rectangle implements org.anddev.andengine.a.a, org.anddev.andengine.entity.shape.a {
    final org.anddev.andengine.entity.shape.a wrappedShape;
    private TouchState touchState;
    /**
     * Set on an event where f() is true and cleared on g() or i(); while it is set, events are
     * consumed.
     */
    private boolean pressed;
    IShapeOnClickListener clickListener;

    public interface IShapeOnClickListener {
        void onClick(ShapeWrapper shape);

        void onLongClick(ShapeWrapper shape);
    }

    public ShapeWrapper(org.anddev.andengine.entity.shape.a shape) {
        // Uses the wrapped shape's own c() and d() as the wrapper size, which makes the centring
        // offset zero.
        this(shape, shape.c(), shape.d());
    }

    public ShapeWrapper(org.anddev.andengine.entity.shape.a wrapTarget, float width, float height) {
        super(0.0F, 0.0F, width, height);
        this.wrappedShape = wrapTarget;
        // Example: a wrapper with c() 100 and d() 60 around a shape with c() 40 and d() 20 calls
        // c(30, 20) on the shape.
        this.wrappedShape.c((c() - this.wrappedShape.c()) / 2.0F, (d() - this.wrappedShape.d()) / 2.0F);
        // TouchState rejects a null area and calls this wrapper's a(x, y) hit test to detect a
        // move out of it.
        this.touchState = new TouchState(this);
        initTouchListeners();

    }

    private void initTouchListeners() {
        this.touchState.setClickListener(new ShapeClickListener(this));

        this.touchState.setLongClickListener(new ShapeLongClickListener(this));

        this.touchState.setStateChangedListener(new ShapeStateChangedListener(this));
    }

    /**
     * Color and alpha are forwarded to the wrapped shape, which also does all of the drawing.
     */
    @Override
    public void a(float red, float green, float blue) {
        wrappedShape.a(red, green, blue);
    }

    @Override
    public void a(float red, float green, float blue, float alpha) {
        wrappedShape.a(red, green, blue, alpha);
    }

    /**
     * The rectangle's own drawing is replaced, and only wrappedShape.b is called.
     */
    @Override
    protected void a(GL10 gl, Camera camera) {
        this.wrappedShape.b(gl, camera);
    }

    /**
     * TouchState sees every event first. An f() event is consumed and starts the press. Later
     * events are consumed while the press lasts, and a g() or i() event ends it but is still
     * consumed.
     */
    @Override
    public boolean a(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        boolean ret;
        this.touchState.onTouchEvent(pSceneTouchEvent);

        super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        if (pSceneTouchEvent.f()) {
            this.pressed = true;
            ret = true;
        } else {
            if (this.pressed) {
                if ((pSceneTouchEvent.g()) || (pSceneTouchEvent.i()))
                    this.pressed = false;
                ret = true;
            } else {
                ret = false;
            }
        }

        return ret;
    }

    @Override
    public void c(float alpha) {
        this.wrappedShape.c(alpha);
    }
}
