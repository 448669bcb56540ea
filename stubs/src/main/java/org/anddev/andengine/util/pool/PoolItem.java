// Stand-in for the AndEngine engine: an item of a Pool; e() gives it back.
package org.anddev.andengine.util.pool;

public abstract class PoolItem {
	Pool pool;
	boolean recycled = true;

	public void e() {
		if (pool == null)
			throw new IllegalStateException("PoolItem was not obtained from a pool: " + this);
		pool.recyclePoolItem(this);
	}

	protected void a_() {
	}

	protected void b() {
	}
}
