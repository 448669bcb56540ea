// Stand-in for the AndEngine engine: runs the scene at a fixed step on the main looper and hands it the touches.
package org.anddev.andengine.engine;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class Engine {
	// a GL10 that also wants to know which entity draws itself (see snapshot())
	public interface Recorder {
		void drawn(Entity entity);
	}

	// an entity as drawn: bounds in camera units on the screen, depth = matrix stack depth
	public static final class Drawn {
		public final Entity entity;
		public final float x, y, width, height;
		public final int depth;

		Drawn(Entity entity, float x, float y, float width, float height, int depth) {
			this.entity = entity;
			this.x = x;
			this.y = y;
			this.width = width;
			this.height = height;
			this.depth = depth;
		}
	}

	/**
	 * Integer division makes the step 16 ms, so about 62 updates a second run on the main looper,
	 * whereas AndEngine's plain Engine updates on its own thread as often as that thread allows.
	 */
	private static final long STEP_MILLIS = 1000 / 60;
	private final EngineOptions options;
	private final Camera camera;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final ArrayList<Runnable> runnables = new ArrayList<Runnable>();
	private Scene scene;
	private boolean running;
	private long lastTick;
	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			onUpdate((now - lastTick) / 1000f);
			lastTick = now;
			if (running && !handler.hasCallbacks(this))
				handler.postDelayed(this, STEP_MILLIS);
		}
	};

	public Engine(EngineOptions options) {
		this.options = options;
		this.camera = options.a();
	}

	public EngineOptions j() {
		return options;
	}

	public Camera a() {
		return camera;
	}

	public void a(Scene scene) {
		if (this.scene != null && this.scene != scene)
			this.scene.V();
		this.scene = scene;
	}

	public Scene d() {
		return scene;
	}

	// run on the update thread (here: the main looper) before the next update
	public void a(Runnable runnable) {
		synchronized (runnables) {
			runnables.add(runnable);
		}
	}

	public boolean isRunning() {
		return running;
	}

	public void h() {
		running = true;
		lastTick = SystemClock.uptimeMillis();
		handler.removeCallbacks(tick);
		handler.postDelayed(tick, STEP_MILLIS);
	}

	// drops the frame already scheduled
	public void p() {
		handler.removeCallbacks(tick);
	}

	public void i() {
		running = false;
		handler.removeCallbacks(tick);
	}

	// after re-creation the clock restarts, so the next update does not see the time spent away
	public void o() {
		lastTick = SystemClock.uptimeMillis();
	}

	public void onUpdate(float secondsElapsed) {
		Runnable[] queued;
		synchronized (runnables) {
			queued = runnables.toArray(new Runnable[0]);
			runnables.clear();
		}
		for (Runnable runnable : queued)
			runnable.run();
		if (scene != null)
			scene.c_(secondsElapsed);
	}

	// view pixels -> camera units on the screen -> scene coordinates, then the scene's touch dispatch
	public boolean onTouch(View view, MotionEvent motionEvent) {
		int action = motionEvent.getActionMasked();
		if (scene == null || action > MotionEvent.ACTION_CANCEL)
			return false;
		float sx = view.getWidth() > 0 ? camera.g() / view.getWidth() : 1, sy = view.getHeight() > 0 ? camera.h() / view.getHeight() : 1;
		TouchEvent touchEvent = new TouchEvent(action, motionEvent.getX() * sx, motionEvent.getY() * sy);
		touchEvent.a(camera.c() + touchEvent.b(), camera.e() + touchEvent.c());
		return scene.onSceneTouchEvent(touchEvent);
	}

	public void onDrawFrame(GL10 gl) {
		if (scene == null)
			return;
		// No projection is set here: the scale by width over visible width, then the shift by the
		// camera's left and top, put scene points into camera units, where AndEngine's camera
		// loads glOrthof over its bounds instead; with width 800 and zoom 2, a point 50 units
		// right of the camera's left edge lands at 100.
		float zoom = camera.i() / camera.g();
		gl.glPushMatrix();
		gl.glScalef(zoom, zoom, 1);
		gl.glTranslatef(-camera.c(), -camera.e(), 0);
		scene.b(gl, camera);
		gl.glPopMatrix();
	}

	// what the screen holds: a draw pass of the scene chain on a GL10 that only follows the matrix
	public List<Drawn> snapshot() {
		final ArrayList<Drawn> drawn = new ArrayList<Drawn>();
		final ArrayList<float[]> stack = new ArrayList<float[]>();
		final float[][] m = { { 1, 0, 0, 1, 0, 0 } };
		GL10 gl = (GL10) Proxy.newProxyInstance(Engine.class.getClassLoader(), new Class<?>[] { GL10.class, Recorder.class }, (proxy, method, args) -> {
			float[] t = m[0];
			switch (method.getName()) {
			case "glPushMatrix":
				stack.add(t.clone());
				break;
			case "glPopMatrix":
				m[0] = stack.remove(stack.size() - 1);
				break;
			case "glLoadIdentity":
				m[0] = new float[] { 1, 0, 0, 1, 0, 0 };
				break;
			case "glTranslatef":
				t[4] += t[0] * (Float) args[0] + t[2] * (Float) args[1];
				t[5] += t[1] * (Float) args[0] + t[3] * (Float) args[1];
				break;
			case "glScalef":
				t[0] *= (Float) args[0];
				t[1] *= (Float) args[0];
				t[2] *= (Float) args[1];
				t[3] *= (Float) args[1];
				break;
			case "glRotatef":
				double rad = Math.toRadians((Float) args[0]) * Math.signum((Float) args[3]);
				float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad), a = t[0], b = t[1];
				t[0] = a * cos + t[2] * sin;
				t[1] = b * cos + t[3] * sin;
				t[2] = t[2] * cos - a * sin;
				t[3] = t[3] * cos - b * sin;
				break;
			case "drawn":
				Entity e = (Entity) args[0];
				float w = e instanceof org.anddev.andengine.a.a ? ((org.anddev.andengine.a.a) e).c() : 0;
				float h = e instanceof org.anddev.andengine.a.a ? ((org.anddev.andengine.a.a) e).d() : 0;
				float[] xs = { t[4], t[0] * w + t[4], t[2] * h + t[4], t[0] * w + t[2] * h + t[4] };
				float[] ys = { t[5], t[1] * w + t[5], t[3] * h + t[5], t[1] * w + t[3] * h + t[5] };
				float minX = Math.min(Math.min(xs[0], xs[1]), Math.min(xs[2], xs[3])), minY = Math.min(Math.min(ys[0], ys[1]), Math.min(ys[2], ys[3]));
				float maxX = Math.max(Math.max(xs[0], xs[1]), Math.max(xs[2], xs[3])), maxY = Math.max(Math.max(ys[0], ys[1]), Math.max(ys[2], ys[3]));
				drawn.add(new Drawn(e, minX, minY, maxX - minX, maxY - minY, stack.size()));
				break;
			case "equals":
				return proxy == args[0];
			case "hashCode":
				return System.identityHashCode(proxy);
			case "toString":
				return "GL10 recorder";
			}
			Class<?> type = method.getReturnType();
			// Every GL call not handled above is ignored and answers 0, false or null, so draw
			// code that reads GL state back gets zeros.
			return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
		});
		onDrawFrame(gl);
		return drawn;
	}
}
