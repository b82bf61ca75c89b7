/*
 * One class that implements several callback interfaces, with every method casting the shared
 * owner and payload fields to the types it needs. Which pair of values is valid depends on the
 * interface the instance is handed to, and a mismatch fails with a ClassCastException.
 */
package com.batch.android.worker

import action.Action0
import analytics.PlayerListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.batch.android.request.Request
import com.batch.android.response.Response
import app.ui.binding.ReturnsBinding
import listeners.Listeners
import sync.SyncGuard
import upload.Uploader
import app.returns.ReturnHolder

class CallbackListener(
    @JvmField val owner: Any?,
    @JvmField val payload: Any?
) : Request.Listener, SyncGuard.Section, Listeners.Event, SwipeRefreshLayout.f_2,
    com.google.android.material.tabs.d_2.b_2 {

    override fun onResponse(response: Response) {
        // Passes both the stored payload response and the newly received response to the static
        // handler, with the owner as dispatcher.
        TaskDispatcher.onResponse(this.owner as TaskDispatcher, this.payload as Response, response)
    }

    override fun execute(): Any? {
        val uploader = this.owner as Uploader
        val events = this.payload as Iterable<*>
        uploader.store.recordSuccess(events)
        // The section produces no value; its only effect is marking the stored events as
        // succeeded.
        return null
    }

    override fun invoke(listener: Any?) {
        val eventInfo = this.owner as PlayerListener.EventInfo
        val playerListener = listener as PlayerListener
        playerListener.onEvent(eventInfo)
        // onEvent is called before flush on each listener.
        playerListener.flush()
    }

    // Pull-to-refresh: stops the spinner, then runs the refresh action
    override fun a() {
        val returnHolder = this.owner as ReturnHolder
        val action = this.payload as Action0
        (returnHolder.binding as ReturnsBinding).boxLayoutRefresh.setRefreshing(false)
        action.invoke()
    }
}
