/*
 * Wraps one untyped delegate and exposes it through several interfaces at once. Each method casts
 * delegate to the type it needs, such as PatternCache, PendingQueue, Array<Track>, Chunk, Holder,
 * MeasurementManager, MutableList or MutableSet. A method therefore works only when the delegate
 * has that type, and throws ClassCastException otherwise. The secondary constructor picks the
 * delegate from its argument: 9 gives an empty JsonElement list, 10 an empty insertion-ordered
 * Route set, and any other value a new PatternCache. Over a track array, next-load and buffered
 * times are merged by minimum, and seek keeps advancing the earliest tracks.
 */
package playback

import app.cache.MeasurementManager
import app.cache.ReturnModeCallbacks
import app.cache3.PatternCache
import checks.NullChecks
import chunks.Chunk
import cursor.Cursor
import kotlinx.serialization.json.JsonElement
import logging.EventLogger
import patterns.PatternSpec
import pending.PendingQueue
import routing.Route
import source.ValueSource
import support.Holder

class CompositeTrack(val delegate: Any) : Track, EventLogger, ReturnModeCallbacks, ValueSource {

    constructor(limit: Int) : this(
        when (limit) {
            9 -> ArrayList<JsonElement>()
            10 -> LinkedHashSet<Route>()
            else -> PatternCache()
        },
    )

    fun matchesPattern(sequence: CharSequence, spec: PatternSpec): Boolean {
        val pattern = spec.pattern
        // An empty pattern is rejected before the cache is consulted.
        if (pattern.length == 0) {
            return false
        }
        val matcher = (delegate as PatternCache).getPattern(pattern).matcher(sequence)
        // lookingAt checks the prefix and matches the whole input, so the result equals matches();
        // for pattern "ab", "abc" passes lookingAt but fails matches and gives false.
        return if (matcher.lookingAt()) matcher.matches() else false
    }

    fun attachCursor(cursor: Cursor) {
        val queue = delegate as PendingQueue
        queue.cursor = cursor
        // Run the actions that were waiting for a cursor, then forget them
        for (action in queue.pendingActions) {
            action.run()
        }
        // Clearing after the loop means each waiting action runs once.
        queue.pendingActions.clear()
    }

    override fun getTime(index: Long): Long = 0L

    override fun getDuration(index: Long, totalDuration: Long): Long = totalDuration

    override fun findIndex(time: Long, totalDuration: Long): Long = 0L

    override fun getNativeMinNextTime(): Long {
        var current = Long.MAX_VALUE
        for (track in delegate as Array<Track>) {
            val ts = track.getNativeMinNextTime()
            // Long.MIN_VALUE marks a track that has nothing more to load
            if (ts != Long.MIN_VALUE) {
                current = minOf(current, ts)
            }
        }
        // For tracks returning 500, Long.MIN_VALUE and 300 the result is 300; if every track
        // returns Long.MIN_VALUE, so does this method.
        return if (current == Long.MAX_VALUE) Long.MIN_VALUE else current
    }

    // No time is known for the next available chunk
    override fun getNextAvailableTime(totalDuration: Long, now: Long): Long = -9223372036854775807L

    override fun getChunk(index: Long): Chunk = delegate as Chunk

    override fun get(): Any {
        val value = (delegate as Holder).value
        NullChecks.requireProvided(value)
        return value
    }

    override fun seek(pos: Long): Boolean {
        var madeProgress = false
        var madeProgressThisRound: Boolean
        // Each round takes the earliest next time across tracks and seeks the tracks at that time
        // or at or before pos. The loop stops when a round seeks nothing successfully or no track
        // has anything left, and the result says whether any seek succeeded.
        do {
            val nextTime = getNativeMinNextTime()
            if (nextTime == Long.MIN_VALUE) {
                return madeProgress
            }
            madeProgressThisRound = false
            for (track in delegate as Array<Track>) {
                val trackNextTime = track.getNativeMinNextTime()
                // Tracks lagging behind the requested position are advanced as well
                if (trackNextTime == nextTime || (trackNextTime != Long.MIN_VALUE && trackNextTime <= pos)) {
                    // The non-short-circuit or makes every selected track seek, even after one has
                    // already returned true.
                    madeProgressThisRound = madeProgressThisRound or track.seek(pos)
                }
            }
            madeProgress = madeProgress or madeProgressThisRound
        } while (madeProgressThisRound)
        return madeProgress
    }

    override fun getFirstAvailableIndex(totalDuration: Long, now: Long): Long = 0L

    override fun isLoading(): Boolean {
        for (track in delegate as Array<Track>) {
            if (track.isLoading()) {
                return true
            }
        }
        return false
    }

    override fun isComplete(): Boolean = true

    override fun getFirstIndex(): Long = 0L

    override fun record(s: String?, i: Int, t: Throwable?, bytes: ByteArray?, headers: Map<String, List<String>>?) {
        (delegate as MeasurementManager).record(s, i, t, bytes, headers)
    }

    override fun getBufferedPosition(): Long {
        var current = Long.MAX_VALUE
        for (track in delegate as Array<Track>) {
            val ts = track.getBufferedPosition()
            if (ts != Long.MIN_VALUE) {
                current = minOf(current, ts)
            }
        }
        // Same merge as getNativeMinNextTime: the minimum over tracks, ignoring Long.MIN_VALUE,
        // which is also returned when no track has a position.
        return if (current == Long.MAX_VALUE) Long.MIN_VALUE else current
    }

    override fun getCount(totalDuration: Long): Long = 1L

    override fun getAvailableCount(totalDuration: Long, now: Long): Long = 1L

    override fun reevaluate(pos: Long) {
        for (track in delegate as Array<Track>) {
            track.reevaluate(pos)
        }
    }

    fun bind(element: JsonElement) {
        (delegate as MutableList<JsonElement>).add(element)
    }

    @Synchronized
    fun remove(route: Route) {
        (delegate as MutableSet<Route>).remove(route)
    }
}
