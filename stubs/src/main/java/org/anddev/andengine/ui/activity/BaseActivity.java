// Stand-in for the AndEngine engine: base class of the game activity.
package org.anddev.andengine.ui.activity;

import android.app.Activity;

public abstract class BaseActivity extends Activity {
}
