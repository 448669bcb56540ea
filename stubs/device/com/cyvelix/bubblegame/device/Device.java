// Stand-in for the phone: runs the real BubbleGameActivity under Robolectric and takes typed commands from standard input.
package com.cyvelix.bubblegame.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvelix.bubblegame.BubbleGameActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
// Instrumented, the game's System.currentTimeMillis() reads Robolectric's clock, which `wait` moves.
@Config(qualifiers = "w384dp-h640dp-port-xhdpi", instrumentedPackages = "com.cyvelix.bubblegame")
public class Device {
	private static final float W = BubbleGameActivity.CAMERA_WIDTH, H = BubbleGameActivity.CAMERA_HEIGHT;
	private static final Map<DataSource, String> audio = new HashMap<DataSource, String>();
	private final List<MediaPlayer> players = new ArrayList<MediaPlayer>();
	private ActivityController<BubbleGameActivity> controller;
	private BubbleGameActivity activity;
	private int toasts;

	public static void main(String[] args) {
		Result result = new JUnitCore().run(Device.class);
		for (Failure f : result.getFailures()) {
			System.err.println(f.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void run() throws Exception {
		SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli());
		// the game's alarms are RTC ones; with both clocks at the wall time they fall due as `wait` passes them
		ShadowAlarmManager.setAutoSchedule(true);
		registerAudio(RuntimeEnvironment.getApplication());
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		launch();
		System.out.println("ready: tap X Y | drag X1 Y1 X2 Y2 | back | wait S | type TEXT | show | restart | quit");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			try {
				switch (words[0]) {
				case "tap": tap(number(words[1]), number(words[2])); break;
				case "drag": drag(activity, number(words[1]), number(words[2]), number(words[3]), number(words[4])); break;
				case "back": back(); break;
				case "wait": idle((long) (number(words[1]) * 1000)); break;
				case "type": type(line.trim().substring(4).trim()); break;
				case "show": show(); break;
				case "restart": activity.finish(); controller.pause().stop().destroy(); launch(); break;
				case "quit": return;
				case "": continue;
				default: System.out.println("unknown command: " + words[0]);
				}
			} catch (Exception e) {
				e.printStackTrace(System.out);
			}
			if (ShadowToast.shownToastCount() > toasts) {
				toasts = ShadowToast.shownToastCount();
				System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
			}
			System.out.println("ok");
		}
	}

	private void launch() {
		controller = Robolectric.buildActivity(BubbleGameActivity.class).setup();
		activity = controller.get();
		idle(0);
	}

	/**
	 * Media info for each audio asset, so that the MediaPlayer plays what the game opens with openFd; each open
	 * gives a new descriptor, so an asset is known by its offset in the APK. Robolectric's player doubles its
	 * pending events each time a looping track starts over, so the tracks are longer than any session.
	 */
	public static void registerAudio(Context context) {
		DataSource.setFileDescriptorTransform((fd, offset) -> "asset at " + offset);
		try {
			for (String name : context.getAssets().list("")) {
				if (name.endsWith(".ogg")) {
					try (AssetFileDescriptor fd = context.getAssets().openFd(name)) {
						DataSource source = DataSource.toDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
						ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(Integer.MAX_VALUE, 0));
						audio.put(source, name);
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static float number(String text) {
		return Float.parseFloat(text);
	}

	/**
	 * Time passes only as this advances the main looper's clock under Robolectric, not with the
	 * wall clock as on a phone.
	 */
	private static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private Dialog dialog() {
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		for (int i = shown.size() - 1; i >= 0; i--) {
			if (shown.get(i).isShowing()) {
				return shown.get(i);
			}
		}
		return null;
	}

	private static RenderSurfaceView surface(View v) {
		if (v instanceof RenderSurfaceView) {
			return (RenderSurfaceView) v;
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			RenderSurfaceView r = surface(((ViewGroup) v).getChildAt(i));
			if (r != null) {
				return r;
			}
		}
		return null;
	}

	private static void touch(Activity activity, long down, int action, float x, float y) {
		View v = surface(activity.getWindow().getDecorView());
		float sx = v.getWidth() > 0 ? v.getWidth() / W : 1, sy = v.getHeight() > 0 ? v.getHeight() / H : 1;
		MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x * sx, y * sy, 0);
		v.dispatchTouchEvent(e);
		e.recycle();
		idle(20);
	}

	/**
	 * Unlike a finger on a real screen, a tap over a dialog sends no MotionEvent. The first
	 * visible, enabled view from collect whose rectangle holds the point gets performClick, or
	 * performItemClick when its parent is an AdapterView.
	 */
	private void tap(float x, float y) {
		Dialog d = dialog();
		if (d != null) {
			List<View> views = new ArrayList<View>();
			collect(d.getWindow().getDecorView(), views);
			for (View v : views) {
				if (rect(v).contains((int) x, (int) y) && v.isEnabled()) {
					View parent = (View) v.getParent();
					if (parent instanceof AdapterView) {
						AdapterView<?> list = (AdapterView<?>) parent;
						int pos = list.getPositionForView(v);
						list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
					} else {
						v.performClick();
					}
					idle(20);
					return;
				}
			}
			System.out.println("nothing at " + x + "," + y + " in the dialog");
			return;
		}
		tap(activity, x, y);
	}

	/** A touch on the game's render view at x, y in the game's 768 x 1280 coordinates; the tests touch through it too. */
	public static void tap(Activity activity, float x, float y) {
		long down = SystemClock.uptimeMillis();
		touch(activity, down, MotionEvent.ACTION_DOWN, x, y);
		touch(activity, down, MotionEvent.ACTION_UP, x, y);
	}

	public static void drag(Activity activity, float x1, float y1, float x2, float y2) {
		long down = SystemClock.uptimeMillis();
		touch(activity, down, MotionEvent.ACTION_DOWN, x1, y1);
		for (int i = 1; i <= 10; i++) {
			touch(activity, down, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
		}
		touch(activity, down, MotionEvent.ACTION_UP, x2, y2);
	}

	/**
	 * Back is sent as a bare KeyEvent pair straight to dispatchKeyEvent of the dialog or the
	 * activity, with zero event times, rather than coming from a key.
	 */
	private void back() {
		Dialog d = dialog();
		for (int action : new int[] { KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP }) {
			KeyEvent e = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
			if (d != null) {
				d.dispatchKeyEvent(e);
			} else {
				activity.dispatchKeyEvent(e);
			}
		}
		idle(20);
	}

	/**
	 * The text is set in one step with setText rather than typed key by key as on a keyboard. With
	 * no focused EditText, the first one found is used.
	 */
	private void type(String text) {
		Dialog d = dialog();
		View root = d != null ? d.getWindow().getDecorView() : activity.getWindow().getDecorView();
		View focus = root.findFocus();
		if (!(focus instanceof EditText)) {
			List<View> views = new ArrayList<View>();
			collect(root, views);
			focus = null;
			for (View v : views) {
				if (v instanceof EditText) {
					focus = v;
					break;
				}
			}
		}
		if (focus == null) {
			System.out.println("no text field");
			return;
		}
		((EditText) focus).setText(text);
		idle(20);
	}

	/** Visible text views and other clickable leaves of a dialog. */
	private void collect(View v, List<View> out) {
		if (v.getVisibility() != View.VISIBLE) {
			return;
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				collect(((ViewGroup) v).getChildAt(i), out);
			}
		} else if (v instanceof TextView || v.isClickable()) {
			out.add(v);
		}
	}

	/** A view's rectangle in the game's 768 x 1280 coordinates. */
	private Rect rect(View v) {
		int[] location = new int[2];
		v.getLocationOnScreen(location);
		View root = activity.getWindow().getDecorView();
		float sx = root.getWidth() > 0 ? W / root.getWidth() : 1, sy = root.getHeight() > 0 ? H / root.getHeight() : 1;
		return new Rect((int) (location[0] * sx), (int) (location[1] * sy), (int) ((location[0] + v.getWidth()) * sx), (int) ((location[1] + v.getHeight()) * sy));
	}

	private void show() {
		Scene scene = activity.getEngine().d();
		for (String indent = ""; scene != null; scene = scene.X(), indent += "  ") {
			System.out.println(indent + "scene " + scene.getClass().getName());
			entity(call(scene, "getEntity"), indent + "  ");
			for (int i = 0; i < scene.K(); i++) {
				entity(scene.f(i), indent + "  ");
			}
		}
		Dialog d = dialog();
		if (d != null) {
			System.out.println("dialog " + shadowOf(d).getTitle());
			List<View> views = new ArrayList<View>();
			collect(d.getWindow().getDecorView(), views);
			for (View v : views) {
				String kind = v instanceof EditText ? "field" : v.isClickable() || v.getParent() instanceof AdapterView ? "button" : "text";
				System.out.println("  " + kind + " \"" + (v instanceof TextView ? ((TextView) v).getText() : "")
						+ "\" at " + rect(v).toShortString());
			}
		}
		if (ShadowToast.shownToastCount() > 0) {
			System.out.println("last toast: " + ShadowToast.getTextOfLatestToast());
		}
		players.removeIf(p -> shadowOf(p).getState() == ShadowMediaPlayer.State.END);
		for (MediaPlayer p : players) {
			System.out.println("media player: " + audio.get(shadowOf(p).getDataSource()) + " " + shadowOf(p).getState());
		}
		NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		for (Notification n : shadowOf(nm).getAllNotifications()) {
			System.out.println("notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + ": "
					+ n.extras.getCharSequence(Notification.EXTRA_TEXT) + (n.tickerText != null ? " (" + n.tickerText + ")" : ""));
		}
	}

	private void entity(Object o, String indent) {
		if (!(o instanceof Entity) || !((Entity) o).C()) {
			return;
		}
		Entity e = (Entity) o;
		if (e.getClass() == Entity.class) {
			for (int i = 0; i < e.K(); i++) {
				entity(e.f(i), indent);
			}
			return;
		}
		float[] p = e.g(0, 0);
		StringBuilder s = new StringBuilder(indent).append(e.getClass().getName().replaceAll(".*\\.", ""))
				.append(" at ").append(Math.round(p[0])).append(',').append(Math.round(p[1]));
		if (e instanceof org.anddev.andengine.a.a) {
			s.append(" size ").append(Math.round(((org.anddev.andengine.a.a) e).c())).append('x')
					.append(Math.round(((org.anddev.andengine.a.a) e).d()));
		}
		Object region = call(e, "getTextureRegion");
		Object texture = region != null ? call(region, "getTextureName") : null;
		if (texture == null && region != null && call(region, "h") != null) {
			texture = call(call(region, "h"), "getName");
		}
		if (texture != null) {
			s.append(" texture ").append(texture);
		}
		Object text = call(e, "getText");
		if (text != null) {
			s.append(" text \"").append(text).append('"');
		}
		System.out.println(s);
		for (int i = 0; i < e.K(); i++) {
			entity(e.f(i), indent + "  ");
		}
	}

	private static Object call(Object o, String name) {
		try {
			Method m = o.getClass().getMethod(name);
			return m.invoke(o);
		} catch (Exception e) {
			return null;
		}
	}
}
