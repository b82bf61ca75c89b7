package app.account;

import app.cache2.CacheFlow;

/**
 * A single source of a cache-backed state stream.
 */
public interface StateSource {
    CacheFlow stateFlow();
}
