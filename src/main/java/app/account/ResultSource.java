package app.account;

import app.cache2.CacheFlow;
import app.pagination.PaginatedData;

/**
 * Pairs a state stream with paginated results.
 */
public interface ResultSource {
    CacheFlow stateFlow();

    PaginatedData resultSource();
}
