package com.a.a.a.b.a;

import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;

/**
 * Stand-in for the image loader's LRU memory cache: universal-image-loader's LruMemoryCache.
 */
public class b extends LruMemoryCache {

    public b(int maxSize) {
        super(maxSize);
    }
}
