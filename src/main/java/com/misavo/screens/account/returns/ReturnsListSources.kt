package com.misavo.screens.account.returns

import app.cache2.CacheNamespace
import app.pagination.PaginatedData
import app.screens2.CoroutineLauncher
import app.screens2.ItemsState
import com.misavo.models.returns.Return
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map

/**
 * Follows the user's paged orders while [launcher] lives: [onChanged] gets the orders loaded so
 * far (empty before the first load).
 */
internal fun CoroutineLauncher.Companion.observe(
    launcher: CoroutineLauncher<*>,
    source: PaginatedData<*>,
    onChanged: (List<*>) -> Unit
): Job = launcher.observe(source.stateFlow().map { it.value ?: emptyList<Any?>() }, onChanged)

/**
 * Follows the user's paged returns cache while [launcher] lives: [onChanged] gets the returns
 * loaded so far (empty before the first load). Getting them starts a load when none is cached.
 */
@Suppress("UNCHECKED_CAST")
internal fun CoroutineLauncher.Companion.observe(
    launcher: CoroutineLauncher<*>,
    source: CacheNamespace.PagedCacheEntry<*>,
    onChanged: (List<Return>) -> Unit
): Job {
    val returns = source as CacheNamespace.PagedCacheEntry<Return>
    launcher.launch { returns.get() }
    return launcher.observe(returns.asFlow().map { it?.value ?: emptyList() }, onChanged)
}

/** Whether a next page of returns may exist (the last page came back full). */
internal fun CacheNamespace.PagedCacheEntry<*>.canLoadMore(): Boolean = hasMorePages()

/** Shows [rows] in the list, in order. */
internal fun ItemsState.setRows(rows: List<CoroutineLauncher<*>>) = setItems(rows)

/** The list view of this list model. */
internal val ItemsState.event: app.screens2.ListScreen get() = getScreen() as app.screens2.ListScreen
