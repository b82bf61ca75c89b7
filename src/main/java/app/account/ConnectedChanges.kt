package app.account

import app.cache2.DataSource
import app.cache2.TimedValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import state.ConnectedConfState

/** A stream of changes of the signed-in user's data. */
typealias ConnectedEventSource = DataSource<*>

/** The changes of the signed-in user's data: the user's infos as loaded and cached. */
val ConnectedConfState.changes: DataSource<*> get() = bm.userInfosCache

/** Waits for the next change of this source, at most [millis] ms. */
suspend fun DataSource<*>.delay(millis: Long) {
    withTimeoutOrNull(millis) { asFlow().drop(1).first() }
}

/**
 * This source as a stream of events: with [filterHead], observers get only the values that
 * arrive after they start (not the one cached at that time).
 */
fun <D> DataSource<D>.asEventFlow(filterHead: Boolean): DataSource<D> {
    val source = this
    return object : DataSource<D> {
        override fun asFlow(): Flow<TimedValue<D>?> = if (filterHead) source.asFlow().drop(1) else source.asFlow()

        override fun currentValue(): TimedValue<D>? = source.currentValue()

        override suspend fun cachedValue(): D? = source.cachedValue()

        override suspend fun get(): D = source.get()
    }
}
