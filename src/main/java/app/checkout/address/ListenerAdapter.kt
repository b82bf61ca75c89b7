/*
 * Implements several unrelated callback interfaces in one class that holds an untyped source and
 * casts it to the type each method needs. Each override assumes its own source type, so calling a
 * method with a different source throws ClassCastException. The kind field is read only in invoke.
 */
package app.checkout.address

import android.os.RemoteException
import android.text.Editable
import android.util.Log
import com.adyen.checkout.card.ui.AddressFormInput
import com.adyen.checkout.components.ui.view.AdyenTextInputEditText
import config.RemoteConfig
import continuations.IndexedContinuation
import listeners.EventListeners
import maps.MapController
import mapview.MarkerMap
import markers.Marker
import markers.RemoteCallException
import media.CodecInfo
import media.Container
import player.MediaFormat
import player.Player
import player.PlayerImpl
import playerstate.PlayerState
import sessions.SessionEvent
import sessions.SessionEvents
import sync.SyncGuard
import tasks.SuccessContinuation
import tasks.Task
import tasks.Tasks
import transport.EventTransformer
import upload.EventUploader

class ListenerAdapter(val kind: Int, val source: Any) :
    AdyenTextInputEditText.b_2,
    SyncGuard.CriticalSection<Any?>,
    EventListeners.Event<Player.Listener>,
    Container.ScoreProvider<CodecInfo>,
    SuccessContinuation<Void?, Any?>,
    EventTransformer<SessionEvent, ByteArray>,
    MapController.MarkerClickListener {

    /**
     * Returns 1 if the codec supports the format held in source and 0 if it does not. If the query
     * throws, the result stays -1, lower than a plain mismatch.
     */
    override fun getScore(codecInfo: CodecInfo): Int {
        val format = source as MediaFormat
        var score = -1
        try {
            score = if (codecInfo.supportsFormat(format)) 1 else 0
        } catch (e: Container.QueryException) {
            // A failed query leaves the score at -1.
        }
        return score
    }

    override fun execute(): Any? {
        (source as EventUploader).eventStore.cleanUp()
        return null
    }

    /**
     * A kind of 2 sends the player's metadata, and any other kind sends source as a PlayerState.
     */
    override fun invoke(listener: Player.Listener) {
        when (kind) {
            2 -> {
                listener.onMetadataChanged((source as PlayerImpl).metadata)
            }
            else -> {
                listener.onStateChanged(source as PlayerState)
            }
        }
    }

    /**
     * Ignores its input and reads the activated and fetched cache tasks. It waits for both to
     * complete, then continues on the config's executor with an IndexedContinuation given both
     * tasks.
     */
    override fun then(result: Void?): Task<Any?> {
        val remoteConfig = source as RemoteConfig
        val activatedTask = remoteConfig.activatedCache.get()
        val fetchedTask = remoteConfig.fetchedCache.get()
        val bothTask = Tasks.whenAllComplete(activatedTask, fetchedTask)
        val continuation = IndexedContinuation(remoteConfig, 3, activatedTask, fetchedTask)
        return bothTask.continueWithTask(remoteConfig.executor, continuation)
    }

    /**
     * Encodes the event to a string, logs it at debug level and returns its UTF-8 bytes.
     */
    override fun apply(event: SessionEvent): ByteArray {
        val value = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
        Log.d("EventGDTLogger", "Session Event: " + value)
        return value.toByteArray(Charsets.UTF_8)
    }

    /**
     * Finds the first stored pair whose second element is the clicked marker and passes its first
     * element to the callback, if one is set. It then shows that marker's info window, rethrowing
     * a RemoteException wrapped. Returns true even when no pair matches.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        val markerMap = source as MarkerMap
        val entry = markerMap.markers.firstOrNull { it.second == marker }
        if (entry != null) {
            markerMap.markerClickCallback?.invoke(entry.first)
            try {
                entry.second.delegate.showInfoWindow()
            } catch (e: RemoteException) {
                throw RemoteCallException(e)
            }
        }
        return true
    }

    override fun d(input: Editable?) {
        AddressFormInput.h(source as AddressFormInput, input)
    }
}
