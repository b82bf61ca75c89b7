package app.cache2

import kotlinx.coroutines.flow.Flow

/** A stream of events (each change of a source), carrying no value. */
typealias EventSource = Flow<Unit>
