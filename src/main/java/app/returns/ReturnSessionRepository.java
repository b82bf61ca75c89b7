/*
 * Starts a session for an order with a suspending call and exposes that session's paged cache
 * entry and paginated source.
 */
package app.returns;

import app.cache2.CacheNamespace;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.pagination.PaginatedData;

public interface ReturnSessionRepository {

    Object startSession(String orderId, Continuation<? super Unit> continuation);

    CacheNamespace.PagedCacheEntry getSessionTarget();

    PaginatedData getSessionSource();
}
