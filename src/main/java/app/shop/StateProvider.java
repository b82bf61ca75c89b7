package app.shop;

import app.cache2.CacheState;

public interface StateProvider {
    /**
     * Synchronous read of the current cache state, with no continuation.
     */
    CacheState getState();
}
