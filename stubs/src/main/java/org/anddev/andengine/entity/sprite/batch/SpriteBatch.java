// Stand-in for the AndEngine engine: draws many quads of one texture; c() submits the quads queued since the last submit.
package org.anddev.andengine.entity.sprite.batch;

import java.util.ArrayList;
import java.util.List;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.region.BaseTextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class SpriteBatch extends Entity {
	private final Texture texture;
	private final int capacity;
	private ArrayList<float[]> pending = new ArrayList<float[]>();
	private List<float[]> quads = new ArrayList<float[]>();

	public SpriteBatch(Texture texture, int capacity) {
		this.texture = texture;
		this.capacity = capacity;
	}

	public Texture getTexture() {
		return texture;
	}

	// one entry per quad: tile index (-1 for an untiled region), x, y, width, height
	public List<float[]> getQuads() {
		return quads;
	}

	public void a(BaseTextureRegion region, float x, float y, float width, float height) {
		if (pending.size() >= capacity)
			throw new IllegalStateException("SpriteBatch capacity " + capacity + " exceeded");
		float tile = region instanceof TiledTextureRegion ? ((TiledTextureRegion) region).getCurrentTileIndex() : -1;
		pending.add(new float[] { tile, x, y, width, height });
	}

	public void c() {
		quads = pending;
		pending = new ArrayList<float[]>();
	}
}
