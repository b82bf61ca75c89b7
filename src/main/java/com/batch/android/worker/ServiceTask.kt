/*
 * Runnable that packs many small deferred jobs into one class. kind selects the branch, and value
 * and value2 are cast to the pair of types that branch expects, so each construction must pair
 * kind with matching argument types. Kinds 0 to 7 have their own branches, and any other kind
 * restores a saved scroll position.
 */
package com.batch.android.worker

import android.app.job.JobParameters
import android.content.Intent
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import components.DeferredProvider
import concurrent.ScheduledTask
import app.ui.binding.ProductDetailBinding
import decoder.DecoderStats
import drm.SessionEvents
import intents.IntentHandler
import java.util.concurrent.Callable
import memory.MemoryCollector
import app.shop.ProductDetailPresenter
import app.shop.ProductDetailView
import provider.Provider
import video.RendererEvents

class ServiceTask(
    @JvmField val kind: Int,
    @JvmField val value: Any?,
    @JvmField val value2: Any?
) : Runnable {

    override fun run() {
        when (this.`kind`) {
            0 -> ListLoader.updateItems(this.value as ListLoader, this.value2 as List<*>)
            // The false argument tells the job service that the finished job should not be
            // rescheduled.
            1 -> (this.value as JobInfoSchedulerService).jobFinished(this.value2 as JobParameters, false)
            2 -> (this.value as SessionEvents.ListenerEntry).listener.setException(this.value2 as Exception)
            3 -> (this.value as RendererEvents.ListenerEntry).listener.setResult(this.value2 as DecoderStats)
            4 -> {
                val deferredProvider = this.value as DeferredProvider
                val provider = this.value2 as Provider
                // The delegate starts as EMPTY, so any other value means a provider was already
                // supplied, and a second call throws before any state changes.
                if (deferredProvider.delegate !== DeferredProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Swap in the provider and take the pending handler under the lock
                val handler = synchronized(deferredProvider) {
                    val pending = deferredProvider.handler
                    deferredProvider.handler = null
                    deferredProvider.delegate = provider
                    pending
                }
                // The handler runs after the synchronized block ends, so its work does not hold
                // the provider's monitor.
                handler.handle(provider)
            }
            5 -> {
                val callable = this.value as Callable<*>
                val completer = this.value2 as ScheduledTask.Completer
                // Any exception from the callable, or from setting its result, is passed to the
                // completer rather than escaping run.
                try {
                    completer.set(callable.call())
                } catch (e: Exception) {
                    completer.setException(e)
                }
            }
            6 -> (this.value as IntentHandler).handleIntent(this.value2 as Intent)
            7 -> {
                val memoryCollector = this.value as MemoryCollector
                val buildMemoryMetric = memoryCollector.buildMemoryMetric(this.value2 as com.google.firebase.perf.util.m_2)
                // buildMemoryMetric may return null, and only non-null samples are added.
                if (buildMemoryMetric != null) {
                    memoryCollector.samples.add(buildMemoryMetric)
                }
            }
            else -> {
                // Restores the saved scroll position
                val productDetailView = this.value as ProductDetailView
                val state = this.value2 as ProductDetailPresenter.State
                (productDetailView.binding as ProductDetailBinding).scrollView.scrollY = state.scrollY
            }
        }
    }
}
