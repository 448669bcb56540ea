// Stand-in for the AndEngine engine: a sprite that steps through the tiles of a tiled region over time.
package org.anddev.andengine.entity.sprite;

import java.util.Arrays;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class AnimatedSprite extends BaseSprite {
	private int currentTile;
	private boolean animating;
	private long[] durations;
	private int[] frames;
	private int loopCount;
	private long elapsedMillis, totalMillis;
	private float pendingMillis;
	private a listener;

	public AnimatedSprite(float x, float y, TiledTextureRegion region) {
		this(x, y, region.b(), region.q(), region);
	}

	public AnimatedSprite(float x, float y, float width, float height, TiledTextureRegion region) {
		super(x, y, width, height, region);
	}

	public int getCurrentTileIndex() {
		return currentTile;
	}

	public boolean isAnimationRunning() {
		return animating;
	}

	private int tileCount() {
		return ((TiledTextureRegion) textureRegion).getTileCount();
	}

	public void a(long frameMillis) {
		a(frameMillis, true);
	}

	public void a(long frameMillis, boolean loop) {
		a(frameMillis, loop, null);
	}

	public void a(long frameMillis, boolean loop, a listener) {
		long[] frameDurations = new long[tileCount()];
		Arrays.fill(frameDurations, frameMillis);
		a(frameDurations, 0, frameDurations.length - 1, loop ? -1 : 0, listener);
	}

	public void a(long[] frameMillis, int firstTile, int lastTile, boolean loop) {
		a(frameMillis, firstTile, lastTile, loop ? -1 : 0, null);
	}

	private void a(long[] frameMillis, int firstTile, int lastTile, int loopCount, a listener) {
		int[] tiles = new int[lastTile - firstTile + 1];
		for (int i = 0; i < tiles.length; i++)
			tiles[i] = firstTile + i;
		a(frameMillis, tiles, loopCount, listener);
	}

	// loopCount -1 repeats forever, 0 plays once, n plays n + 1 times
	public void a(long[] frameMillis, int[] tileIndices, int loopCount, a listener) {
		if (frameMillis.length != tileIndices.length)
			throw new IllegalArgumentException("frame durations and frames differ in length");
		durations = frameMillis;
		frames = tileIndices;
		this.loopCount = loopCount;
		this.listener = listener;
		totalMillis = 0;
		for (long d : frameMillis)
			totalMillis += d;
		elapsedMillis = 0;
		pendingMillis = 0;
		currentTile = frames[0];
		animating = true;
	}

	public void k() {
		animating = false;
	}

	@Override
	protected void b_(float secondsElapsed) {
		super.b_(secondsElapsed);
		if (!animating)
			return;
		pendingMillis += secondsElapsed * 1000;
		long step = (long) pendingMillis;
		pendingMillis -= step;
		elapsedMillis += step;
		if (loopCount >= 0 && elapsedMillis >= totalMillis * (loopCount + 1)) {
			animating = false;
			currentTile = frames[frames.length - 1];
			if (listener != null)
				listener.a(this);
			return;
		}
		long loopMillis = totalMillis == 0 ? 0 : elapsedMillis % totalMillis;
		int i = 0;
		while (i < durations.length - 1 && loopMillis >= durations[i])
			loopMillis -= durations[i++];
		// The frame is kept only in this sprite's field and the TiledTextureRegion's current tile
		// is left as it was, unlike AndEngine, where the sprite also sets the tile on its region.
		currentTile = frames[i];
	}

	@Override
	public void k_() {
		super.k_();
		animating = false;
		currentTile = 0;
	}
}
