/*
 * Builds and drives the scrolling world map. It parses map.tmx through BubbleMapLoader into path
 * points and into normal and big level icons, then stacks background parts, points and icons under
 * mapLayer. Each point and icon is then shown, brightened, dimmed or made tappable from the saved
 * maximum normal and big unlock levels. When a normal level is cleared, onNormalLevelUnlocked
 * saves the new maximum, draws its stars and plays a staggered point animation toward the next
 * icon or big level. A tap on a big icon opens the acorns dialog, unlocks the big level when the
 * stars over its range suffice, or shows the requirement; companion listener classes reach private
 * members through the static accessors at the end.
 */
package com.cyvelix.bubblegame.bubblemap;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGameActivity;
import com.cyvelix.bubblegame.DeployArgument;
import com.cyvelix.bubblegame.GameConstants;
import com.cyvelix.bubblegame.R;
import com.cyvelix.bubblegame.data.LevelInfoDao;
import com.cyvelix.bubblegame.ui.dialog.AcornsDialog;
import com.cyvelix.bubblegame.ui.dialog.UnlockBigLevelDialog;

import java.util.ArrayList;
import java.util.Iterator;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.ext.AndLog;
import org.anddev.andengine.ext.AndviewContainer;
import org.anddev.andengine.input.touch.detector.ScrollDetector;
import org.anddev.game.TextureLoader;

public class BubbleMapBackground extends AndviewContainer {
	/**
	 * Texture files released by unloadResources, after each background part has released its own
	 * textures.
	 */
	public static final String[] TEXTURE_NAMES = new String[] { "big_lock_level.png", "level_nut.png", "lock_level.png" };
	final BubbleMapScene scene;
	private final BubbleMapLoader loader;
	/**
	 * Path markers read from the map in load order; filled only through addPoint while the loader
	 * runs.
	 */
	private final ArrayList points = new ArrayList();
	private final Entity pointLayer = new Entity();
	private final Entity iconLayer = new Entity();
	/**
	 * Normal icons in load order; unlockNormalLevel indexes this list by position, so that order
	 * matters.
	 */
	final ArrayList normalIcons = new ArrayList();
	/**
	 * Big icons in load order; unlockNormalLevel indexes this list with findBigIndex results, so
	 * the icon at position i must belong to the boundary at columnOffsets[i].
	 */
	final ArrayList bigIcons = new ArrayList();
	/**
	 * Slots 0 to 3 hold the center, left, right and bottom parts; initBackground compares each
	 * slot index with the max big unlock level.
	 */
	BackgroundPart[] backgroundParts = new BackgroundPart[4];
	/**
	 * Parent of the background parts, points and icons; centerOnLevel positions it from clampX and
	 * clampY.
	 */
	Entity mapLayer = new Entity();
	ScrollDetector scrollDetector;
	/**
	 * Incremented once per started point animation in playPointAnimation.
	 */
	int pendingAnimations;
	int spareCount;

	/**
	 * Order matters: loadMap must fill points and icons before updatePoints/updateIcons walk them,
	 * and width and height must be set to 2048 before centerOnLevel, because the clamps read them.
	 */
	public BubbleMapBackground(BubbleMapScene scene, int level) {
		this.scene = scene;
		this.loader = new BubbleMapLoader(this);
		// loadMap calls back addPoint, addNormalIcon and addBigIcon for each matching map object,
		// so all three lists are full after this line.
		loader.loadMap(BubbleApplication.getInstance().loadTmxMap("map.tmx"));
		initBackground();
		c(mapLayer);
		mapLayer.c(pointLayer);
		mapLayer.c(iconLayer);
		width = 2048;
		height = 2048;
		updatePoints();
		updateIcons();
		initScroll();
		centerOnLevel(level);
	}

	/**
	 * Sums saved stars over an inclusive range: levels 1 to 3 with 3, 2 and 0 stars give 5. A
	 * range whose start is above its last level gives 0.
	 */
	private int sumStars(int startLevel, int lastLevel) {
		int i = 0;

		for (int j = startLevel; j <= lastLevel; j++)
			i += LevelInfoDao.getStarNumber(j);

		return i;
	}

	/**
	 * Switches an icon to unlocked: unlock() plays the state animation with true, the given
	 * listener takes over its taps, and the unlock sound plays.
	 */
	private void onLevelIconUnlocked(BubbleMapLevelIcon pIcon, LevelIconListener listener) {
		pIcon.unlock();
		pIcon.setListener(listener);
		a((org.anddev.andengine.entity.scene.c) pIcon);
		BubbleApplication.playSound("level_unlock.ogg");
	}

	private void playPointAnimation(BubbleMapPoint point, BubbleMapLevelIcon icon) {
		AndLog.b("BubbleMapBackground", "play point animation ... level is " + point.getLevel() + ", index is " + point.getIndex() + ", big level is " + point.getBigLevel());

		// The delay grows with the point's index so points light up one after another: index 0
		// starts at once, index 3 after 0.9 seconds.
		DelayModifier _mod = new DelayModifier(0.3F * point.getIndex(), new PointAnimationListener(this, point, icon));

		pendingAnimations += 1;

		if (point.E() == null)
			pointLayer.c(point);

		point.b(false);
		point.a(_mod);
	}

	/**
	 * Big levels 4 and above pass without reading stars, because the short-circuit skips both
	 * sumStars and the online threshold. Lower levels need the star sum over startLevel..lastLevel
	 * to reach the threshold.
	 */
	private boolean canUnlockBig(int bigLevel, int startLevel, int lastLevel) {
		boolean result;

		if (bigLevel >= 4 || sumStars(startLevel, lastLevel) >= getUnlockStarCount(bigLevel)) {
			result = true;
		} else {
			result = false;
		}

		return result;
	}

	/**
	 * Saves pLevel as the new maximum before animating. If pLevel ends just before a big level
	 * boundary, the path to that big icon animates instead of the path to the next normal icon.
	 */
	private void unlockNormalLevel(int pLevel) {
		AndLog.b("BubbleMapBackground", "unlock normal level ... level is " + pLevel);
		BubbleApplication.getInstance().putInt("max_normal_unlock_level", pLevel);
		drawUnlockStar(pLevel);

		int _bigIndex = findBigIndex(pLevel);

		if (_bigIndex == -1) {
			// Picks the icon by list position pLevel, not by level number; the chosen icon's own
			// level then decides which points animate.
			animateNormalUnlock((BubbleMapNormalLevelIcon) normalIcons.get(pLevel));
		} else {
			animateBigUnlock((BubbleMapBigLevelIcon) bigIcons.get(_bigIndex));
		}
	}

	/**
	 * Animates every point whose level equals the icon's, each one offset by its index, then plays
	 * a single step sound.
	 */
	private void animateNormalUnlock(BubbleMapNormalLevelIcon icon) {
		int level = icon.getLevel();
		Iterator it = points.iterator();
		// search all points of this normal level
		while (it.hasNext()) {
			BubbleMapPoint point = (BubbleMapPoint) it.next();

			if (point.getLevel() == level)
				playPointAnimation(point, icon);
		}
		BubbleApplication.playSound("step.ogg");
	}

	/**
	 * Finds the first normal icon with this level, plays its state animation with false and draws
	 * its stars; with no match nothing changes.
	 */
	private void drawUnlockStar(int pLevel) {
		Iterator it = normalIcons.iterator();

		while (it.hasNext()) {
			BubbleMapNormalLevelIcon icon = (BubbleMapNormalLevelIcon) it.next();

			if (icon.getLevel() == pLevel) {
				AndLog.b("BubbleMapBackground", "draw unlock star ... level is " + icon.getLevel() + ", pLevel is " + pLevel);
				icon.playStateAnimation(false);
				icon.drawStars();
				break;
			}
		}
	}

	/**
	 * Only points with level -1 belong to big-level paths, so only those whose big level matches
	 * the icon are animated.
	 */
	private void animateBigUnlock(BubbleMapBigLevelIcon icon) {
		int level = icon.getLevel();
		Iterator it = points.iterator();
		while (it.hasNext()) {
			BubbleMapPoint point = (BubbleMapPoint) it.next();

			if (point.getBigLevel() == level && point.getLevel() == -1)
				playPointAnimation(point, icon);
		}
		BubbleApplication.playSound("step.ogg");
	}

	/**
	 * Icons that are shown but never given a listener here stay silent on tap apart from the
	 * sound, since onTap skips a null listener.
	 */
	private void attachNormalIcon(BubbleMapNormalLevelIcon pIcon) {
		pIcon.setListener(createNormalUnlockAction(pIcon));
		a((org.anddev.andengine.entity.scene.c) pIcon);
	}

	private float clampX(float x) {
		// With width = 2048, x stays within [-1280, 0].
		if (x < BubbleGameActivity.CAMERA_WIDTH - width) {
			x = BubbleGameActivity.CAMERA_WIDTH - width;
		} else if (x > 0.0F) {
			x = 0.0F;
		}
		return x;
	}

	private LevelIconListener createNormalUnlockAction(BubbleMapNormalLevelIcon pIcon) {
		return new NormalIconUnlockAction(this, pIcon);
	}

	/**
	 * Moves mapLayer so the icon of pLevel sits at screen center, then clamps to the map edges. If
	 * several icons share the level the last one wins; if none matches, both coordinates stay 0
	 * and the clamps pin the map to its top-left. With camera width 768, an icon at x 1000 gives
	 * 384 - 1000 = -616, which is kept, while an icon at x 100 gives 284, which is clamped to 0.
	 */
	private void centerOnLevel(int pLevel) {

		float tempX = 0;
		float tempY = 0;
		Iterator it = normalIcons.iterator();
		while (it.hasNext()) {
			BubbleMapNormalLevelIcon icon = (BubbleMapNormalLevelIcon) it.next();

			if (icon.getLevel() == pLevel) {
				tempX = icon.F();
				tempY = icon.G();
			}
		}

		float centeredX = BubbleGameActivity.CAMERA_WIDTH / 2.0F - tempX;
		float mX = clampX(centeredX);
		float centeredY = BubbleGameActivity.CAMERA_HEIGHT / 2.0F - tempY;
		float mY = clampY(centeredY);
		mapLayer.c(mX, mY);
	}

	private void attachBigIcon(BubbleMapBigLevelIcon pIcon) {
		pIcon.setListener(createBigUnlockAction(pIcon));
		a((org.anddev.andengine.entity.scene.c) pIcon);
	}

	/**
	 * Reads a comma-separated list from the online parameters and returns entry bigLevel - 1, so
	 * "10,30,60" with bigLevel 2 gives 30. A null or empty value throws RuntimeException; a
	 * non-integer entry, or too few entries, makes parseInt or the array access throw.
	 */
	private int getUnlockStarCount(int bigLevel) {
		String _value = BubbleApplication.getInstance().getOnlineParameter().getParameter("unlock_big_level_star_count");

		if (_value == null || _value.equalsIgnoreCase(""))
			throw new RuntimeException("unlock_big_level_star_count error");

		String[] _valueArr = _value.trim().split(",");
		int _result = Integer.parseInt(_valueArr[bigLevel - 1]);

		return _result;
	}

	private LevelIconListener createBigUnlockAction(BubbleMapBigLevelIcon pIcon) {
		return new BigIconUnlockAction(this, pIcon);
	}

	/**
	 * Part i shows unlocked when i is at most the max big unlock level: with max 1, center and
	 * left are unlocked while right and bottom stay locked. Right and bottom are offset by 1162
	 * along x and along y respectively.
	 */
	private void initBackground() {
		backgroundParts[0] = new BackgroundCenterPart();
		backgroundParts[1] = new BackgroundLeftPart();
		backgroundParts[2] = new BackgroundRightPart();
		backgroundParts[3] = new BackgroundBottomPart();
		backgroundParts[2].c(1162.0F, 0.0F);
		backgroundParts[3].c(0.0F, 1162.0F);
		int _bigUnlockLevel = BubbleApplication.getInstance().getMaxBigUnlockLevel();

		AndLog.b("BubbleMapBackground", "create background ... max big unlock level is " + _bigUnlockLevel);

		for (int i = backgroundParts.length - 1; i >= 0; i--) {
			if (i <= _bigUnlockLevel) {
				backgroundParts[i].showUnlocked();
			} else {
				backgroundParts[i].showLocked();
			}
			mapLayer.c(backgroundParts[i]);
		}
	}

	/**
	 * Decides which path points are visible. Points of normal levels up to one past the max are
	 * shown, but when the max sits on a big-level boundary that extra level counts only once the
	 * big level is unlocked. Big-path points (level -1) show up to the boundary's big level, or up
	 * to the max big unlock level away from a boundary. Example: max 5 with no boundary shows
	 * levels up to 6.
	 */
	private void updatePoints() {
		int _maxNormalUnlockLevel = BubbleApplication.getInstance().getMaxNormalUnlockLevel();
		int _bigIndex = findBigIndex(_maxNormalUnlockLevel);
		int _maxShownBigLevel = _bigIndex == -1 ? BubbleApplication.getInstance().getMaxBigUnlockLevel() : _bigIndex + 1;

		if (_bigIndex != -1) {
			if (BubbleApplication.getInstance().isBigLevelUnlocked(_bigIndex + 1))
				_maxNormalUnlockLevel++;
		} else
			_maxNormalUnlockLevel++;

		Iterator it = points.iterator();

		while (it.hasNext()) {
			BubbleMapPoint point = (BubbleMapPoint) it.next();
			if (point.getLevel() == -1) {
				if (point.getBigLevel() <= _maxShownBigLevel)
					pointLayer.c(point);
			} else {
				if (point.getLevel() <= _maxNormalUnlockLevel)
					pointLayer.c(point);
			}
		}
	}

	/**
	 * Icons whose last level is 41 or more ignore taps. An unlocked big level opens the acorns
	 * dialog; a locked one is unlocked at once when the stars suffice; otherwise a dialog shows
	 * the current star sum against the threshold.
	 */
	private void onBigIconTapped(BubbleMapBigLevelIcon icon) {

		if (icon.getLastLevel() >= 41) {
			return;
		}

		int level = icon.getLevel();
		AndLog.b("BubbleMapBackground", "get big icon listener ... icon level is " + level);
		if (BubbleApplication.getInstance().isBigLevelUnlocked(level)) {
			AcornsDialog acornsDialog = new AcornsDialog(null, level);
			acornsDialog.show();
		} else if (canUnlockBig(icon.getLevel(), icon.getStartLevel(), icon.getLastLevel())) {
			unlockBigLevel(icon);
		} else {
			int unLockStringId = 0;
			// Levels 1 to 3 each have their own message; levels 4 and above never reach this
			// branch, because canUnlockBig passes them.
			switch (icon.getLevel()) {
			case 1:
				unLockStringId = R.string.big_level_unlock_1;
				break;
			case 2:
				unLockStringId = R.string.big_level_unlock_2;
				break;
			case 3:
				unLockStringId = R.string.big_level_unlock_3;
				break;
			}
			UnlockBigLevelDialog unlockBigLevelDialog = new UnlockBigLevelDialog(this, unLockStringId, icon, sumStars(icon.getStartLevel(), icon.getLastLevel()),
					getUnlockStarCount(icon.getLevel()));
			unlockBigLevelDialog.show();
		}
	}

	// index of the big level that starts right after the given normal level, or -1
	private int findBigIndex(int level) {
		int i = GameConstants.columnOffsets.length - 1;

		// Scans from the last offset down, so with duplicate offsets the highest index wins; if
		// columnOffsets[1] were 21, level 20 would give 1.
		for (i = GameConstants.columnOffsets.length - 1;; i--) {
			if (i < 0) {
				i = -1;
				break;
			}

			if (level + 1 == GameConstants.columnOffsets[i]) {
				break;
			}
		}

		return i;
	}

	/**
	 * Applies the same boundary rule as updatePoints: the next normal level counts only if it is
	 * not behind a still-locked big level. Levels up to the max get stars, the next one plays its
	 * state animation, and outside DEBUG builds only those get listeners. Normal icons dim when
	 * their big level is above the max big unlock level. Big icons stay bright up to one level
	 * past that maximum and become tappable once the max normal level reaches their last level.
	 */
	private void updateIcons() {
		int _maxNormalUnlockLevel = BubbleApplication.getInstance().getMaxNormalUnlockLevel();
		int _maxBigUnlockLevel = BubbleApplication.getInstance().getMaxBigUnlockLevel();
		int _bigIndex = findBigIndex(_maxNormalUnlockLevel);
		int _maxUnLockLevel;

		if (_bigIndex != -1) {
			if (BubbleApplication.getInstance().isBigLevelUnlocked(_bigIndex + 1))
				_maxUnLockLevel = _maxNormalUnlockLevel + 1;
			else
				_maxUnLockLevel = _maxNormalUnlockLevel;
		} else {
			_maxUnLockLevel = _maxNormalUnlockLevel + 1;
		}

		Iterator normalIconIterator = normalIcons.iterator();

		while (normalIconIterator.hasNext()) {
			BubbleMapNormalLevelIcon icon = (BubbleMapNormalLevelIcon) normalIconIterator.next();
			mapLayer.c(icon);
			int level = icon.getLevel();

			if (level <= _maxNormalUnlockLevel)
				icon.drawStars();
			else if (level == _maxUnLockLevel)
				icon.playStateAnimation(false);

			if (DeployArgument.DEBUG) {
				attachNormalIcon(icon);
			} else if (level <= _maxNormalUnlockLevel || level == _maxUnLockLevel)
				attachNormalIcon(icon);

			if (BubbleApplication.getInstance().getBigLevel(level) > _maxBigUnlockLevel)
				icon.dim();
			else
				icon.brighten();
		}

		Iterator bigIconIterator = bigIcons.iterator();
		while (bigIconIterator.hasNext()) {
			BubbleMapBigLevelIcon icon = (BubbleMapBigLevelIcon) bigIconIterator.next();
			mapLayer.c(icon);

			if (icon.getLevel() > _maxBigUnlockLevel + 1)
				icon.dim();
			else
				icon.brighten();

			if (DeployArgument.DEBUG) {
				attachBigIcon(icon);
			} else if (_maxNormalUnlockLevel >= icon.getLastLevel())
				attachBigIcon(icon);
		}

	}

	private void initScroll() {
		// Scroll gestures are handed to BackgroundScrollListener, which gets this background.
		scrollDetector = new ScrollDetector(new BackgroundScrollListener(this));
		a(new BackgroundUpdateHandler(this));
	}

	/**
	 * Keeps y within [CAMERA_HEIGHT - height, 0], the vertical counterpart of clampX; it is
	 * package-visible, while clampX is reached through its static accessor.
	 */
	final float clampY(float y) {
		if (y > 0) {
			y = 0;
		} else if (y < BubbleGameActivity.CAMERA_HEIGHT - height) {
			y = BubbleGameActivity.CAMERA_HEIGHT - height;
		}
		return y;
	}

	public void onNormalLevelUnlocked(int pLevel) {
		unlockNormalLevel(pLevel);
	}

	public void addBigIcon(BubbleMapBigLevelIcon pIcon) {
		bigIcons.add(pIcon);
	}

	public void addNormalIcon(BubbleMapNormalLevelIcon pIcon) {
		normalIcons.add(pIcon);
	}

	public void addPoint(BubbleMapPoint pPoint) {
		points.add(pPoint);
	}

	/**
	 * Releases each background part's textures, then the three shared icon textures;
	 * BubbleMapScene calls it when the scene is dismissed.
	 */
	public void unloadResources() {
		TextureLoader loader = BubbleApplication.getInstance().getTextureLoader();

		for (int j = backgroundParts.length - 1;; j--) {
			if (j < 0) {
				break;
			}

			backgroundParts[j].unloadTextures(loader);
		}

		for (int j = TEXTURE_NAMES.length - 1;; j--) {
			if (j < 0) {
				break;
			}

			loader.unloadTexture(TEXTURE_NAMES[j]);
		}
	}

	/**
	 * Marks the big level unlocked in the application and opens the acorns dialog with a callback
	 * carrying the level, its last normal level and the icon. It then passes a 0.8-second
	 * DelayModifier running DialogCloseTask and saves level as the new max big unlock level.
	 */
	public void unlockBigLevel(BubbleMapBigLevelIcon icon) {
		int level = icon.getLevel();
		int lastLevel = icon.getLastLevel();


		BubbleApplication.getInstance().unlockBigLevel(icon.getLevel());

		
		AcornsDialog acornsDialog = new AcornsDialog(new BigUnlockDialogCallback(this, level, lastLevel, icon), level);
		acornsDialog.show();

		a(new DelayModifier(0.8F, new DialogCloseTask(this, acornsDialog, level)));
		BubbleApplication.getInstance().putInt("max_big_unlock_level", level);
	}

	/**
	 * These static accessors let the listener and task classes of this package reach private
	 * members of a given background.
	 */
	static float clampX(BubbleMapBackground pBackground, float x) {
		return pBackground.clampX(x);
	}

	static LevelIconListener createBigUnlockAction(BubbleMapBackground pBackground, BubbleMapBigLevelIcon pIcon) {
		return pBackground.createBigUnlockAction(pIcon);
	}

	static void onLevelIconUnlocked(BubbleMapBackground pBackground, BubbleMapLevelIcon pIcon, LevelIconListener listener) {
		pBackground.onLevelIconUnlocked(pIcon, listener);
	}

	static void animateNormalUnlock(BubbleMapBackground pBackground, BubbleMapNormalLevelIcon pIcon) {
		pBackground.animateNormalUnlock(pIcon);
	}

	static LevelIconListener createNormalUnlockAction(BubbleMapBackground pBackground, BubbleMapNormalLevelIcon pIcon) {
		return pBackground.createNormalUnlockAction(pIcon);
	}

	static void onBigIconTapped(BubbleMapBackground pBackground, BubbleMapBigLevelIcon pIcon) {
		pBackground.onBigIconTapped(pIcon);
	}
}
