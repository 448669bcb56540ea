/*
 * Base Android activity that hosts an engine on a render surface and ties it to the activity
 * lifecycle. onCreate gets the engine from the subclass through a(), applies its options and sets
 * the render surface as the content view. onResume and onPause switch between resumeGame and
 * pauseGame, and the paused flag stops either one from running twice in a row. The first
 * resumeGame also calls b(), f() and renderSurface.b() once. The wake lock is taken on each resume
 * and released on each pause, and c() and d() are empty methods called at the end of each.
 */
package org.anddev.andengine.ext;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.Gravity;
import android.widget.FrameLayout;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.anddev.andengine.ui.activity.BaseActivity;
import org.anddev.andengine.util.ActivityUtils;
import org.anddev.andengine.util.Debug;

public abstract class MyBaseGameActivity extends BaseActivity implements org.anddev.andengine.ui.a {
    protected Engine engine;
    /**
     * Stays null when the SCREEN_ON option is used, because that path calls ActivityUtils.b
     * instead of creating a PowerManager lock.
     */
    private PowerManager.WakeLock wakeLock;
    /**
     * True from onCreate until the first resumeGame, and again after each pauseGame.
     */
    private boolean paused;
    /**
     * Set by the first resumeGame, so b(), f() and renderSurface.b() run only once per activity
     * instance.
     */
    private boolean gameLoaded;
    protected RenderSurfaceView renderSurface;

    /**
     * The volume keys are tied to the music stream when either i() or h() is true. Orientations
     * other than LANDSCAPE and PORTRAIT leave the requested orientation unchanged.
     */
    private void applyEngineOptions(EngineOptions engineOptions) {
        if (engineOptions.c())
            ActivityUtils.a(this);
        if ((engineOptions.i()) || (engineOptions.h()))
            setVolumeControlStream(AudioManager.STREAM_MUSIC);

        switch (engineOptions.d()) {
            case LANDSCAPE:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case PORTRAIT:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            default:
                break;
        }
    }

    /**
     * SCREEN_ON is passed to ActivityUtils.b. Any other option builds a PowerManager wake lock
     * from the option's a() flags combined with ON_AFTER_RELEASE.
     */
    private void acquireWakeLock(org.anddev.andengine.engine.options.b wakeLockOptions) {

        if (wakeLockOptions == org.anddev.andengine.engine.options.b.SCREEN_ON) {
            ActivityUtils.b(this);
        } else {
            this.wakeLock = ((PowerManager) getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.ON_AFTER_RELEASE | wakeLockOptions.a(), "AndEngine");
            // Without the WAKE_LOCK permission, acquire throws SecurityException. The exception is
            // logged and the game goes on without the lock.
            try {
                this.wakeLock.acquire();
                Debug.b("Wakelog is acquired!");
            } catch (SecurityException e) {
                Debug.d("You have to add\n\t<uses-permission android:name=\"android.permission.WAKE_LOCK\"/>\nto your AndroidManifest.xml !", e);
            }
        }
    }

    private void resumeGame() {
        if (!this.gameLoaded) {
            b();
            f();

            this.renderSurface.b();
            this.gameLoaded = true;
        }
        this.paused = false;
        // The wake-lock option is read from the engine options on every resume, and a new lock is
        // created each time for options other than SCREEN_ON.
        acquireWakeLock(this.engine.j().j());

        this.engine.h();
        c();
    }

    private void pauseGame() {
        // paused is set first so that the next onResume takes the resume path.
        this.paused = true;
        releaseWakeLock();
        this.engine.p();
        this.engine.i();
        d();
    }

    /**
     * Does nothing when no lock was created or the lock is no longer held, so calling it again
     * after a release has no effect.
     */
    private void releaseWakeLock() {

        if ((this.wakeLock != null) && (this.wakeLock.isHeld())) {
            this.wakeLock.release();
            Debug.b("Wakelog is released!");
        }
    }

    /**
     * Empty method called last in resumeGame; subclasses can override it.
     */
    public void c() {
    }

    /**
     * Empty method called last in pauseGame; subclasses can override it.
     */
    public void d() {
    }

    /**
     * The engine must already be set, because it becomes the surface's renderer; onCreate calls
     * this after a().
     */
    protected void createRenderSurface() {
        this.renderSurface = new RenderSurfaceView(this);

        this.renderSurface.setEGLConfigChooser(false);
        this.renderSurface.setRenderer(this.engine);

        setContentView(this.renderSurface, createSurfaceLayoutParams());
    }

    public Engine getEngine() {
        return this.engine;
    }

    /**
     * The surface fills its parent in both directions and is centred; override this to size it
     * differently.
     */
    protected FrameLayout.LayoutParams createSurfaceLayoutParams() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        return layoutParams;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Debug.a("onCreate...pSvaedInstanceState=" + savedInstanceState);
        // Starting as paused makes the first onResume run resumeGame.
        this.paused = true;

        this.engine = a();

        applyEngineOptions(this.engine.j());

        createRenderSurface();

        if (savedInstanceState != null) {
            this.engine.o();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Debug.a("onDestroy...");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Debug.a("Activity onPause!");

        // Skipped when already paused, so the engine is not paused twice.
        if (this.paused == false) {
            pauseGame();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Debug.a("onRestoreInstanceState! savedInstanceState= " + savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Debug.a("Activity onResume!");
        if (this.paused == true) {
            resumeGame();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Debug.a("onSaveInstanceState! outState=" + outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Debug.a("Activity onStart!");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Debug.a("Activity onStop!");
    }
}
