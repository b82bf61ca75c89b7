/*
 * Runs one of three deferred actions on four untyped captured values, chosen by `kind`, and casts
 * the values to the types that action expects. Kind 0 turns an event request into a batch on a
 * named backend, queues the send on the runtime's executor and reports the outcome through a
 * callback. Kind 1 loads an entry into a store, and any other kind records a fetched translations
 * version with a timestamp. The creator must pair each `kind` with values in the matching order
 * and types, otherwise a cast throws from `run`.
 */
package app.dispatch

import androidx.lifecycle.z0_2
import app.translation.sync.LoadState
import app.translation.sync.UpdateStore
import backends.Backend
import callbacks.Callback
import events.BackendRequest
import events.EventBatch
import events.EventRequest
import java.util.logging.Logger
import playback.Store
import playback.StoreCallback
import playback.StoreRequest
import translation.LocalBundle
import translation.Logger2
import translation.PhraseClient

/**Runs one of several deferred actions, selected by [kind], on the captured values. */
class DispatchTask(
    @JvmField val first: Any,
    @JvmField val second: Any,
    @JvmField val third: Any,
    @JvmField val fourth: Any,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {  // hand the request to its registered backend
                // These casts sit outside the try block, so a type mismatch escapes `run` rather
                // than reaching the callback.
                val runtime = first as TransportRuntime
                val transportRequest = second as BackendRequest
                val callback = third as Callback
                val request = fourth as EventRequest
                val logger: Logger = TransportRuntime.logger
                // Failures from the lookup, from batch creation or from handing work to the
                // executor all go to the callback instead of propagating.
                try {
                    val backend: Backend? = runtime.backends[transportRequest.backendName]
                    // An unregistered backend name sends nothing and gives the callback an
                    // `IllegalArgumentException`.
                    if (backend == null) {
                        val msg = String.format("Transport backend '%s' is not registered", transportRequest.backendName)
                        logger.warning(msg)
                        callback.onResult(IllegalArgumentException(msg))
                    } else {
                        val batch: EventBatch = backend.createBatch(request)
                        runtime.executor.execute(
                            SendTask(
                                attempt = runtime,
                                transportRequest = transportRequest,
                                eventBatch = batch,
                            ),
                        )
                        // A null result means only that the send was queued, since `SendTask` runs
                        // later on the executor.
                        callback.onResult(null)
                    }
                } catch (e: Exception) {
                    logger.warning("Error scheduling event " + e.message)
                    callback.onResult(e)
                }
            }
            1 -> {  // load the entry into the store
                val entry = first as Store.StoreEntry
                val store = second as Store
                val request = third as StoreRequest
                val callback = fourth as StoreCallback
                store.load(entry.key, entry.value, request, callback)
            }
            else -> {  // store the fetched translations version
                val result = first as LoadState
                val bundle = second as LocalBundle
                val client = third as PhraseClient
                z0_2.l(fourth)
                // Only `Data` changes the update store, while `Idle` and `Error` leave the saved
                // version and timestamp untouched.
                when (result) {
                    is LoadState.Data -> {
                        val version = result.version
                        Logger2.log("Store Translations Version $version for ${bundle.name}")
                        val updateStore = client.updateStore
                        updateStore.saveVersion(bundle, version)
                        // Converts milliseconds to whole epoch seconds by integer division, so
                        // 1700000000123 ms is stored as "1700000000".
                        val currentTimestamp = (System.currentTimeMillis() / 1000).toString()
                        updateStore.lastUpdate.setValue(updateStore, UpdateStore.propertyDelegates[0], currentTimestamp)
                    }
                    is LoadState.Idle -> {
                        // do nothing
                    }
                    is LoadState.Error -> {
                        // do nothing
                    }
                }
            }
        }
    }
}
