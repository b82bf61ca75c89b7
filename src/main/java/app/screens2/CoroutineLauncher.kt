package app.screens2

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * Model side of a component: owns a coroutine scope on the main thread and its view contract
 * ([getScreen]), which the view proxy implements.
 */
abstract class CoroutineLauncher<V : ScreenContract> : CoroutineScope {

    abstract fun getScreen(): V

    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext = mainDispatcher + job

    /** Launches [block] in this component's scope; a failure goes to [errorReporter]. */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = launch(this, null, null, block)

    /** Collects [flow] while this component lives. */
    fun <D> observe(flow: Flow<D>, onChanged: (D) -> Unit): Job = launch { flow.collect { onChanged(it) } }

    /** Ends the component: cancels its coroutines and removes its view. */
    open fun destroy() {
        cancel()
        getScreen().refresh()
    }

    companion object {
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        /** Runs coroutines on the main thread (posted to its looper). */
        val mainDispatcher: CoroutineDispatcher = Executor { mainHandler.post(it) }.asCoroutineDispatcher()

        /** Told of every failure of a launched block: the component, the error and its message. */
        @JvmStatic
        var errorReporter: ((CoroutineLauncher<*>, Exception, String?) -> Unit)? = null

        @JvmStatic
        @JvmOverloads
        fun launch(
            launcher: CoroutineLauncher<*>,
            context: CoroutineContext? = null,
            start: CoroutineStart? = null,
            block: suspend CoroutineScope.() -> Unit
        ): Job = (launcher as CoroutineScope).launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                reportError(launcher, e, null)
            }
        }

        /** Launches [block] and hands back its job, so the caller can cancel it. */
        @JvmStatic
        fun launchJob(launcher: CoroutineLauncher<*>, block: suspend CoroutineScope.() -> Unit): Job =
            launch(launcher, null, null, block)

        @JvmStatic
        fun reportError(launcher: CoroutineLauncher<*>, exception: Exception, message: String?) {
            errorReporter?.invoke(launcher, exception, message) ?: Timber.e(exception, message)
        }
    }
}
