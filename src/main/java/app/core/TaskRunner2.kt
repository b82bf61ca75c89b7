/*
 * Runs one of several unrelated actions picked by the integer in run, casting task to the type
 * that branch needs. Code and task are fixed at construction, so one instance can be posted and
 * run repeatedly. A code paired with a task of another type fails with ClassCastException only
 * when run() executes. Most branches forward one call. The longer ones publish changed component
 * state, step an animation under a semaphore, release analytics listeners, lay out player
 * controls, show the keyboard for a search field and record startup subtraces.
 */
package app.core

import analytics.PlaybackAnalytics
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.z_2
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.material.search.SearchView
import com.google.firebase.perf.metrics.AppStartTrace
import com.kizitonwose.calendar.view.internal.CalendarLayoutManager
import com.octobre.android.R
import compat.ViewInsets
import component.BaseComponent
import content.ContextHelper
import controls.ControlsLayout
import dispatch.IndexedRunnable
import drawable.AnimatedDrawable
import events.IndexedEvent
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import observer.LifecycleBinding
import perf.TraceRecord
import source.MediaStream
import state.StateHolder
import v4.Logger
import worker.ContextTask

class TaskRunner2(@JvmField val run: Int, @JvmField val task: Any?) : Runnable {
    override fun run() {
        // Any code not listed, including negative ones and 13 or above, reaches the final branch
        // and must come with a CalendarLayoutManager.
        when (run) {
            0 -> (task as PendingWork).execute()
            1 -> {
                val context = task as Context
                // Core size 0, at most one thread and an unbounded queue mean the task is queued
                // and one worker thread is started for it. With a zero keep-alive that thread ends
                // once the queue is empty. A new executor is built each time this branch runs.
                val threadPoolExecutor = ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue())
                val v = ContextTask(context, 1)
                threadPoolExecutor.execute(v)
            }
            2 -> {
                val binding = task as LifecycleBinding
                binding.owner.lifecycle.c(binding)
            }
            3 -> {
                val component = task as BaseComponent
                val outputData = component.outputData
                val liveData = component.outputLiveData
                val current = liveData.e
                // the live data holds a sentinel while no value has been set yet
                if (outputData != (if (current === z_2.k) null else current)) {
                    // The output reaches the live data and notifyStateChanged only when it differs
                    // by equals from the current value. For example, with no value set yet the
                    // current value compares as null, so a non-null output is published and a null
                    // one is only logged.
                    liveData.h(component.outputData)
                    component.notifyStateChanged()
                } else {
                    Logger.debug(BaseComponent.TAG, "state has not changed")
                }
            }
            4 -> {
                val drawable = task as AnimatedDrawable
                val semaphore = drawable.progressSemaphore
                val layer = drawable.compositionLayer
                // Without a composition layer nothing is updated and the semaphore is not touched.
                if (layer != null) {
                    try {
                        // Holding the semaphore keeps this progress write from overlapping others
                        // that take it; the finally release runs on every way out of the try, the
                        // interrupted one included.
                        semaphore.acquire()
                        layer.setProgress(drawable.animator.animatedValue())
                        // Invalidation is posted only when the shared flag allows main-thread
                        // invalidation and this drawable has one pending; the handler and
                        // IndexedRunnable are created on first need and reused by later frames.
                        if (AnimatedDrawable.invalidateOnMainThread && drawable.invalidatePending) {
                            if (drawable.mainHandler == null) {
                                drawable.mainHandler = Handler(Looper.getMainLooper())
                                drawable.invalidateRunnable = IndexedRunnable(4, drawable)
                            }
                            drawable.mainHandler!!.post(drawable.invalidateRunnable)
                        }
                    } catch (e: InterruptedException) {
                        // interrupted while waiting: this progress update is skipped
                    } finally {
                        semaphore.release()
                    }
                }
            }
            5 -> com.batch.android.e0.e_2.e(task as com.batch.android.e0.e_2)
            6 -> {
                val collector = task as PlaybackAnalytics
                val eventTime = collector.currentEventTime()
                collector.sendEvent(eventTime, 1028, IndexedEvent(10, eventTime))
                val listeners = collector.listeners
                val holders = listeners.holders
                // Every holder is marked released, but only holders still flagged get a finished
                // event, built from their own flags builder; the flag is cleared first, so each
                // holder gets it at most once.
                for (holder in holders) {
                    holder.released = true
                    if (holder.needsFinishedEvent) {
                        holder.needsFinishedEvent = false
                        val flags = holder.flagsBuilder.build()
                        listeners.finishedEvent.invoke(holder.listener, flags)
                    }
                }
                // Clearing holders and then setting listeners.released leaves no holder behind
                // once the 1028 event has gone out.
                holders.clear()
                listeners.released = true
            }
            7 -> (task as MediaStream).signaled = true
            8 -> (task as SsMediaSource).y()
            9 -> {
                val layout = task as ControlsLayout
                val background = layout.backgroundView
                if (background != null) {
                    // The background is shown in minimal mode and otherwise made INVISIBLE, which
                    // keeps its space in the layout.
                    background.visibility = if (layout.isMinimalMode) View.VISIBLE else View.INVISIBLE
                }
                val timeBar = layout.timeBar
                if (timeBar != null) {
                    val dimensionPixelSize = layout.controlView.resources
                        .getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom)
                    val layoutParams = timeBar.layoutParams as ViewGroup.MarginLayoutParams?
                    if (layoutParams != null) {
                        // The bottom margin is 0 in minimal mode and otherwise
                        // exo_styled_progress_margin_bottom; assigning layoutParams back makes the
                        // view apply it.
                        layoutParams.bottomMargin = if (layout.isMinimalMode) 0 else dimensionPixelSize
                        timeBar.layoutParams = layoutParams
                    }
                    // Only a b_2 time bar gets this state, and each path cancels E if started
                    // before writing G and F and invalidating. Minimal mode gives G true and F 0.
                    // Otherwise uxState 1 gives G false and F 0, and uxState 3 leaves the bar
                    // untouched. Any other value, such as 2, gives G false and F 1.
                    if (timeBar is com.google.android.exoplayer2.ui.b_2) {
                        if (layout.isMinimalMode) {
                            val animator = timeBar.E
                            if (animator.isStarted) {
                                animator.cancel()
                            }
                            timeBar.G = true
                            timeBar.F = 0.0f
                            timeBar.invalidate(timeBar.a)
                        } else {
                            val uxState = layout.uxState
                            if (uxState != 1) {
                                if (uxState != 3) {
                                    val animator = timeBar.E
                                    if (animator.isStarted) {
                                        animator.cancel()
                                    }
                                    timeBar.G = false
                                    timeBar.F = 1.0f
                                    timeBar.invalidate(timeBar.a)
                                }
                            } else {
                                val animator = timeBar.E
                                if (animator.isStarted) {
                                    animator.cancel()
                                }
                                timeBar.G = false
                                timeBar.F = 0.0f
                                timeBar.invalidate(timeBar.a)
                            }
                        }
                    }
                }
                // Each shown view stays visible unless the layout is minimal and shouldHide
                // accepts it; hidden ones become INVISIBLE, not GONE.
                for (view in layout.shownViews) {
                    view.visibility =
                        if (layout.isMinimalMode && ControlsLayout.shouldHide(view)) View.INVISIBLE else View.VISIBLE
                }
            }
            10 -> {
                val view = task as SearchView
                val editText = view.j_3
                // The focus accessibility event is sent only if requestFocus succeeded.
                if (editText.requestFocus()) {
                    editText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }
                // When z is set and an insets controller exists, the keyboard is shown through it
                // and return leaves run() at once. With z false or no controller, the code falls
                // through to showSoftInput with SHOW_IMPLICIT.
                if (view.z) {
                    val controller = ViewInsets.getController(editText)
                    if (controller != null) {
                        controller.impl.showIme()
                        return
                    }
                }
                val context = editText.context
                ContextHelper.Api23.getSystemService(context, InputMethodManager::class.java)
                    .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            }
            11 -> (task as StateHolder).refresh(false)
            12 -> {
                val trace = task as AppStartTrace
                // The block runs only while q is null and assigns q first, so later runs for the
                // same trace add nothing. Both subtraces start at d().a and take durations
                // measured from d().
                if (trace.q == null) {
                    trace.q = com.google.firebase.perf.util.m_2()
                    val builder = TraceRecord.newBuilder()
                    builder.setName("_experiment_onDrawFoQ")
                    builder.setStartTime(trace.d().a)
                    builder.setDuration(trace.d().d(trace.q))
                    val metric = builder.build()
                    val traceBuilder = trace.e
                    traceBuilder.addSubtrace(metric)
                    if (trace.h != null) {
                        val classLoadBuilder = TraceRecord.newBuilder()
                        classLoadBuilder.setName("_experiment_procStart_to_classLoad")
                        classLoadBuilder.setStartTime(trace.d().a)
                        classLoadBuilder.setDuration(trace.d().d(trace.a()))
                        traceBuilder.addSubtrace(classLoadBuilder.build())
                    }
                    val foreground = if (trace.v) "true" else "false"
                    // copyOnWrite comes before each direct change to traceBuilder.instance. g then
                    // gets the builder with the subtraces, the foreground attribute, the
                    // onDrawCount counter and the session.
                    traceBuilder.copyOnWrite()
                    TraceRecord.attributesOf(traceBuilder.instance).put("systemDeterminedForeground", foreground)
                    traceBuilder.putCounter(trace.t, "onDrawCount")
                    val session = trace.r.b()
                    traceBuilder.copyOnWrite()
                    TraceRecord.addSession(traceBuilder.instance, session)
                    trace.g(traceBuilder)
                }
            }
            else -> (task as CalendarLayoutManager).y1()
        }
    }
}
