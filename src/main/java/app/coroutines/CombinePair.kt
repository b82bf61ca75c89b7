package app.coroutines

import app.cache2.DataSource
import app.cache2.MergedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** The latest values of both flows, as a pair, each time either changes. */
fun <A, B> combinePair(first: Flow<A>, second: Flow<B>): Flow<Pair<A, B>> =
    combine(first, second) { a, b -> Pair(a, b) }

/** Both data, read together (a value once each has one). */
fun <A, B> combinePair(first: DataSource<A>, second: DataSource<B>): DataSource<Pair<A, B>> =
    MergedFlow(first, second)
