/*
 * Runs the task selected by the integer kind, fixed at construction. Each branch casts target and
 * payload to the types it expects. Branches rethrow a fragment violation, enqueue a runnable,
 * forward to library helpers, deliver an event string to a listener, acquire a media session,
 * complete a source from a computed value, or record a metric reading. A kind paired with the
 * wrong object types fails with ClassCastException at the first cast.
 */
package app.tasks

import android.content.Context
import android.util.Log
import com.batch.android.BatchTagCollectionsFetchListener
import com.batch.android.BatchUserDataEditor
import com.batch.android.e.c0_2
import com.batch.android.x_2
import completion.CompletionSource
import events.EventListener
import format.MediaFormat
import media.SessionManager
import metrics.MetricCollector
import supply.ValueProvider

class  ActionRunnable : Runnable {
    /**
     * Chooses the branch in run; any value other than 0 through 8 reaches the metric branch.
     */
    val kind: Int
    val target: Any?
    val payload: Any?

    constructor(kind: Int, target: Any?, payload: Any?) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    /**
     * Event-delivery form: stores kind 5 with the text as target and the dispatcher as payload,
     * matching the casts in branch 5.
     */
    constructor(dispatcher: EventListener.Dispatcher, text: String) : this(5, text, dispatcher)

    override fun run() {
        when(kind){
            0 -> {
                target as String
                payload as FragmentViolation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $target", payload)
                // After logging, the violation is rethrown, so the thread running this task fails.
                throw payload
            }
            1 -> {
                target as androidx.lifecycle.g_2
                payload as Runnable
                // If offer on d returns false, an IllegalStateException is thrown and b is not
                // called.
                if (!target.d.offer(payload)) {
                    throw IllegalStateException("cannot enqueue any more runnables".toString())
                }
                target.b()
            }
            2 -> {
                BatchUserDataEditor.c(target as List<*>, payload as c0_2)
            }
            3 -> {
                target as com.batch.android.j0.a_2
                payload as Context
                com.batch.android.j0.a_2.a(target, payload)
            }
            4 -> {
                x_2.b(target as BatchTagCollectionsFetchListener, payload as Map<*, *>)
            }
            5 -> {
                payload as EventListener.Dispatcher
                target as String
                payload.listener.onEvent(target)
            }
            6 -> {
                target as SessionManager.PendingSession
                payload as MediaFormat
                val manager = target.outer
                // A session is acquired only while the manager's active count is nonzero and the
                // pending session has not been released; otherwise the branch does nothing.
                if (manager.activeCount != 0) {
                    if (!target.released) {
                        // looper!! throws if the manager has no looper at this point. On success,
                        // the pending session is also added to the manager's pending list.
                        target.session = manager.acquire(manager.looper!!, target.listener, payload, false)
                        manager.pending.add(target)
                    }
                }
            }
            7 -> {
                target as com.google.android.exoplayer2.source.rtsp.d_2.b_2
                payload as List<*>
                com.google.android.exoplayer2.source.rtsp.d_2.b_2.a(target, payload)
            }
            8 -> {
                target as ValueProvider
                payload as CompletionSource
                try {
                    // An Exception from compute completes the source through setException instead
                    // of escaping run; Throwables that are not Exceptions still propagate.
                    payload.setResult(target.compute())
                } catch (e: Exception) {
                    payload.setException(e)
                }
            }
            else -> {
                target as MetricCollector
                payload as com.google.firebase.perf.util.m_2
                MetricCollector.logger
                val reading = target.collectReading(payload)
                // Null readings are skipped, so readings only receives non-null values.
                if (reading != null) {
                    target.readings.add(reading)
                }
            }
        }
    }
}
