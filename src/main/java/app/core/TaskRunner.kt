/*
 * Performs one action per instance, picked by type, on whichever thread runs it, with payload cast
 * to the class that action needs. Any type outside 0 to 9 falls to the last branch and treats
 * payload as FirebaseMessaging. Case 1 alone repeats itself, handing the same payload to a new
 * TaskRunner on a fresh thread. A payload of the wrong class throws ClassCastException from run.
 */
package app.core

import android.os.Build
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.cash.paykit.core.models.response.CustomerTopLevelResponse
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.material.search.SearchView
import com.google.firebase.messaging.FirebaseMessaging
import java.io.IOException
import q8.v1_2

class TaskRunner(val type: Int, val payload: Any?) : Runnable {
    override fun run() {
        when (type) {
            // Collapses the currently expanded action view of the toolbar
            0 -> {
                val presenter = (payload as Toolbar).M
                presenter?.b?.collapseActionView()
            }
            // Polls the customer request again while its status is still pending
            1 -> {
                val source = payload as d3.a_2

                // The non-null assertion makes a missing source.g throw NullPointerException
                // before any request is made.
                val paymentToken = source.g!!

                when (val result = source.b.b(source.a, paymentToken.d)) {
                    is f3.a_2.a_3 -> source.c(z2.e_2.c_2(result.a))
                    is f3.a_2.b_2 -> {
                        // The response replaces source.g before its status is read; a null
                        // response gives a null status and takes the final else branch.
                        val response = (result.a as CustomerTopLevelResponse).a

                        source.g = response
                        source.c(
                            when (response?.g) {
                                "APPROVED" -> z2.e_2.a_2(source.g!!)
                                "PENDING" -> {
                                    // Blocks this thread 500 ms, then continues on a new thread.
                                    // The return skips source.c, so a pending answer is never
                                    // reported; for example, three pending answers add about 1.5 s
                                    // before an outcome.
                                    Thread.sleep(500)
                                    Thread(TaskRunner(1, source)).start()
                                    return
                                }
                                else -> z2.e_2.e_3.a
                            }
                        )
                    }
                }
            }
            2 -> {
                (payload as j6.k0_2).d()
            }
            6 -> {
                (payload as DashMediaSource).B()
            }
            7 -> {
                (payload as y9.n_2).apply {
                    this.C = true
                    D()
                }
            }
            3 -> {
                com.batch.android.n.c_2.e(payload as com.batch.android.n.c_2)
            }
            5 -> {
                (payload as v8.a_2).d(null)
            }
            8 -> {
                (payload as SearchView).k()
            }
            9 -> {
                val helper = payload as com.google.android.material.search.e_2
                val set = helper.d(true)
                set.addListener(com.google.android.material.search.a_2(helper))
                set.start()
            }

            4 -> {
                (payload as v1_2).c()
            }

            // Stores the proxy notification retention setting, then starts syncing when enabled
            else -> {
                val messaging = payload as FirebaseMessaging
                val context = messaging.c
                sf.w_2.a(context)
                val retainProxy = messaging.h()
                if (Build.VERSION.SDK_INT >= 29) {
                    val preferences = sf.y_2.a(context)
                    // The request is made only when the key is missing or its stored value differs
                    // from retainProxy. For example, stored false with retainProxy true sends it,
                    // while stored true with true skips it.
                    if (!preferences.contains("proxy_retention")
                        || preferences.getBoolean("proxy_retention", false) != retainProxy
                    ) {
                        val rpc = messaging.d.c
                        // When rpc.c.a() is below 241100000, no bundle is sent and the task comes
                        // from jc.o_2.d with an IOException carrying SERVICE_NOT_AVAILABLE.
                        val task: jc.c0_2 = if (rpc.c.a() >= 241100000) {
                            val bundle = Bundle()
                            bundle.putBoolean("proxy_retention", retainProxy)
                            val client = bb.c0_2.a(rpc.b)
                            // The postfix increment under the client's lock gives each call a
                            // distinct id and leaves the counter one higher; with d at 5, the
                            // request uses 5 and d becomes 6.
                            val requestId = synchronized(client) { client.d++ }
                            client.b(bb.y_2(requestId, 4, bundle))
                        } else {
                            jc.o_2.d(IOException("SERVICE_NOT_AVAILABLE"))
                        }
                        task.d(c2.k_2(4), sf.x_2(context, retainProxy))
                    }
                }
                if (messaging.h()) {
                    messaging.f()
                }
            }
        }
    }
}
