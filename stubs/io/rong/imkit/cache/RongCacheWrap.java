// Stand-in for the Rong IM library (io.rong.imkit.cache): an LRU cache that asks obtainValue for a missing key.
package io.rong.imkit.cache;

import android.util.LruCache;

import io.rong.imkit.RongContext;

public abstract class RongCacheWrap<K, V> extends LruCache<K, V> {
	private final RongContext context;
	private boolean isSync;

	public RongCacheWrap(RongContext context, int maxSize) {
		super(maxSize);
		this.context = context;
	}

	public RongContext getContext() {
		return context;
	}

	/** Sync: obtainValue returns the value; otherwise it may deliver it later and return null. */
	public boolean isIsSync() {
		return isSync;
	}

	public void setIsSync(boolean isSync) {
		this.isSync = isSync;
	}

	public abstract V obtainValue(K key);

	@Override
	protected V create(K key) {
		return obtainValue(key);
	}
}
