/*
 * Runs one branch chosen by kind, casting target and payload to the types that branch needs.
 * Branches call library helpers, handle or dispatch events, swap a surface texture and notify
 * listeners, run a runnable whose failure goes to a completer, record a metric reading, restore a
 * scroll position, and horizontally center a label over an image. kind 0, negative values and
 * values above 9 all reach the list-scroll branch.
 */
package app.tasks

import android.content.Context
import android.graphics.SurfaceTexture
import android.view.Surface
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.screens.MessageScreen
import app.screens.MessageView
import app.screens2.ListScreen
import app.screens2.ListScreenView
import app.ui.binding.HomeSearchBinding
import com.batch.android.e.v_2
import dispatch.Dispatcher
import app.screens2.Event
import media.EventTarget
import metrics.MetricCollector
import surface.SurfaceTextureHelper
import work.TaskFuture

/**
 * Runs one of several small deferred tasks, chosen by [kind].
 */
class TaskRunnable(val kind: Int, val target: Any?, val payload: Any?) : Runnable {
    override fun run() {
        when(kind){
            1 -> {
                v_2.b(target as Context, payload as com.batch.android.y0.c_2)
            }
            2 -> {
                target as com.batch.android.q.a_2
                payload as Context
                com.batch.android.q.a_2.c(target, payload)
            }
            3 -> {
                target as EventTarget.Event
                payload as EventTarget
                // The event's first and second components are passed as two separate arguments.
                payload.handle(target.first, target.second)
            }
            4 -> {
                target as SurfaceTextureHelper
                payload as SurfaceTexture
                // The old texture and surface are captured before replacement, so they can be
                // released after every listener has received the new surface.
                val oldTexture = target.surfaceTexture
                val oldSurface = target.surface
                val surface = Surface(payload)
                target.surfaceTexture = payload
                target.surface = surface
                for (listener in target.listeners) {
                    listener.onSurfaceChanged(surface)
                }
                // Both are null on the first swap, so nothing is released then.
                oldTexture?.release()
                oldSurface?.release()
            }
            5 -> {
                target as Runnable
                payload as TaskFuture.Completer
                try {
                    target.run()
                } catch (e: Exception) {
                    (payload as TaskFuture.FailureCompleter).outer.setException(e)
                }
            }
            6 -> {
                target as MetricCollector
                payload as com.google.firebase.perf.util.m_2
                MetricCollector.logger
                val reading = target.collectReading(payload)
                if (reading != null) {
                    target.readings.add(reading)
                }
            }
            7 -> {
                target as Dispatcher
                payload as Event
                target.dispatch(payload)
            }
            8 -> {
                target as MessageScreen
                payload as MessageView.ScrollState
                val b = target.binding
                b as HomeSearchBinding
                val sv = b.sv
                // Requires the binding to be a HomeSearchBinding, and writes the saved scrollY to
                // its sv.
                sv.setScrollY(payload.scrollY)
            }
            9 -> {
                target as ImageView
                payload as TextView
                // Aligns horizontal centers, with widths halved by integer division. For example,
                // an image at x 100 with width 40 has center 120, and text at x 90 with width 20
                // has center 100, so translationX becomes 20.
                payload.translationX = target.x + target.width / 2 - (payload.x + payload.width / 2)
            }
            else -> {
                target as ListScreen
                val ss = payload as ListScreenView.ScrollRequest
                val binding = target.binding
                binding as RecyclerView
                (binding.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(ss.position, 0)
            }
        }
    }
}
