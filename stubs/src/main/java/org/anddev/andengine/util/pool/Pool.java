// Stand-in for the AndEngine engine: a pool of PoolItems, made on demand and reused after recycling.
package org.anddev.andengine.util.pool;

import java.util.ArrayDeque;

public abstract class Pool<T extends PoolItem> {
	private final ArrayDeque<T> available = new ArrayDeque<T>();

	protected abstract T onAllocatePoolItem();

	public synchronized T d() {
		T item = available.isEmpty() ? onAllocatePoolItem() : available.pop();
		item.pool = this;
		item.recycled = false;
		item.a_();
		return item;
	}

	public synchronized void recyclePoolItem(T item) {
		if (item.pool != this)
			throw new IllegalArgumentException("PoolItem from another pool: " + item);
		if (item.recycled)
			throw new IllegalStateException("PoolItem already recycled: " + item);
		item.b();
		item.recycled = true;
		available.push(item);
	}
}
