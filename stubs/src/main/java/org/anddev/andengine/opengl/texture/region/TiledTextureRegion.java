// Stand-in for the AndEngine engine: a texture region split into columns x rows of equal tiles, one of them current.
package org.anddev.andengine.opengl.texture.region;

import org.anddev.andengine.opengl.texture.Texture;

public class TiledTextureRegion extends BaseTextureRegion {
	private final int columns;
	private final int rows;
	private int currentTile;

	public TiledTextureRegion(Texture texture, int width, int height, int columns, int rows) {
		super(texture, width, height);
		this.columns = columns;
		this.rows = rows;
	}

	public float b() {
		return (float) width / columns;
	}

	public float q() {
		return (float) height / rows;
	}

	public void c(int tileIndex) {
		currentTile = tileIndex;
	}

	public int getCurrentTileIndex() {
		return currentTile;
	}

	public int getTileCount() {
		return columns * rows;
	}
}
