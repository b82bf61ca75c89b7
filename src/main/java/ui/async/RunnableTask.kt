/*
 * Runs one of several deferred jobs chosen by kind, with obj1 and obj2 cast to whatever that kind
 * expects; a mismatched pairing throws ClassCastException when run. Kinds 0 to 4 are fixed cases,
 * and any other value goes to an event handler.
 */
package ui.async

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import events.Event
import events.Listener
import handlers.Event as HandlerEvent
import handlers.EventHandler
import imaging.DrawableTarget
import listeners.ErrorListener
import perf.PrefsHolder

class RunnableTask(
    private val kind: Int,
    private val obj1: Any?,
    private val obj2: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val loader = obj1 as TypefaceLoader.Callback
                val tf = obj2 as Typeface
                loader.onTypefaceLoaded(tf)
            }
            1 -> {
                val target = obj1 as DrawableTarget
                val d = obj2 as BitmapDrawable
                // The drawable is cached before the callbacks run. The lock on target guards the
                // callback list, so each waiting callback is called once and then dropped.
                target.cache.put(target.key, d)
                // Hand the drawable to every waiting callback, then forget them
                synchronized(target) {
                    for (callback in target.callbacks) {
                        callback.onDrawableLoaded(d)
                    }
                    target.callbacks.clear()
                }
            }
            2 -> {
                val dispatcher = obj1 as ErrorListener.Dispatcher
                val error = obj2 as Exception
                dispatcher.listener.onError(error)
            }
            3 -> {
                // The entry's key is the listener; its value is not used.
                val entry = obj1 as Map.Entry<*, *>
                val event = obj2 as Event
                (entry.key as Listener<Event>).onEvent(event)
            }
            4 -> {
                val perfConfig = obj1 as PrefsHolder
                val context = obj2 as Context?
                if (perfConfig.prefs == null && context != null) {
                    perfConfig.prefs = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }
            else -> {
                val handler = obj1 as EventHandler<Any>
                val e = obj2 as HandlerEvent<Any>
                handler.handle(e)
            }
        }
    }
}
