/*
 * Third mode-switched Runnable, with three untyped slots whose meaning depends on mode. Mode 0
 * acknowledges a received message by sending its id and optional product id through the messenger
 * client. It then counts down a latch when that send completes, or at once when the intent has no
 * message id. Mode 1 replays lifecycle steps on a callback that joins a host late, up to the
 * host's current state. Other modes log an event with extras through the measurement manager, or
 * only queue its name when the extras are empty and two flags are both on.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import app.api.internal.LifecycleHost;
import app.cache.EventSink;
import app.cache.Flags;
import app.cache.MeasurementManager;
import app.cache.ServiceHolder;

import app.tasks.PendingTask;
import app.tasks.Tasks;

import java.util.concurrent.CountDownLatch;

public final class LifecycleTask implements Runnable {
    // Selects which of the bundled tasks run() performs
    public final int mode;
    public final Object helper;
    public final Object callback;
    public final Object tag;

    /**
     * Builds a mode 1 task; the tag is the key under which the callback's saved state is nested
     * inside the host's saved bundle.
     */
    public LifecycleTask(LifecycleHost host, LifecycleCallback lifecycleCallback) {
        this.mode = 1;
        this.helper = host;
        this.callback = lifecycleCallback;
        this.tag = "ConnectionlessLifecycleHelper";
    }

    @Override
    public final void run() {
        Bundle bundle;
        switch (this.mode) {
            case 0:
                Intent intent = ((IntentHolder) this.tag).intent;
                String messageId = intent.getStringExtra("google.message_id");
                // Falls back to the unprefixed extra when the prefixed one is absent; the same
                // lookup is repeated below for the bundle.
                if (messageId == null) {
                    messageId = intent.getStringExtra("message_id");
                }
                PendingTask task;
                // With no id there is nothing to acknowledge, so an already completed task is used
                // and the latch is still counted down below.
                if (TextUtils.isEmpty(messageId)) {
                    task = Tasks.completed(null);
                } else {
                    bundle = new Bundle();
                    intent = ((IntentHolder) this.tag).intent;
                    String bundleMessageId = intent.getStringExtra("google.message_id");
                    if (bundleMessageId == null) {
                        bundleMessageId = intent.getStringExtra("message_id");
                    }
                    bundle.putString("google.message_id", bundleMessageId);
                    intent = ((IntentHolder) this.tag).intent;
                    // Boxed so an absent extra can be told apart from a real 0; the key is put
                    // into the bundle only when the intent has it.
                    Integer productId = null;
                    if (intent.hasExtra("google.product_id")) {
                        productId = intent.getIntExtra("google.product_id", 0);
                    }
                    if (productId != null) {
                        bundle.putInt("google.product_id", productId.intValue());
                    }
                    Context context = (Context) this.callback;
                    bundle.putBoolean("supports_message_handled", true);
                    MessengerClient instance = MessengerClient.getInstance(context);
                    int requestId;
                    // Reading and bumping nextId under the client's lock gives each request a
                    // distinct id even when several threads send at once.
                    synchronized (instance) {
                        requestId = instance.nextId;
                        instance.nextId = requestId + 1;
                    }
                    task = instance.send(new MessageRequest(requestId, 2, bundle));
                }
                // The listener runs on whichever thread completes the task, through
                // DirectExecutor; in mode 0 helper must hold the CountDownLatch.
                task.addCompleteListener(DirectExecutor.INSTANCE, new LatchCompleteListener((CountDownLatch) this.helper));
                return;
            case 1:
                LifecycleHost lifecycleHost = (LifecycleHost) this.helper;
                // The checks are cumulative: a host at state 3 gets c, then f, then d, in that
                // order, matching the steps it has already passed.
                if (lifecycleHost.state > 0) {
                    LifecycleCallback lifecycleCallback = (LifecycleCallback) this.callback;
                    bundle = lifecycleHost.savedState;
                    if (bundle != null) {
                        // A null host bundle passes null to c; otherwise c gets the sub-bundle
                        // under the tag, which may itself be null.
                        bundle = bundle.getBundle((String) this.tag);
                    }
                    lifecycleCallback.c(bundle);
                }
                if (((LifecycleHost) this.helper).state >= 2) {
                    ((LifecycleCallback) this.callback).f();
                }
                if (((LifecycleHost) this.helper).state >= 3) {
                    ((LifecycleCallback) this.callback).d();
                }
                if (((LifecycleHost) this.helper).state >= 4) {
                    ((LifecycleCallback) this.callback).g();
                }
                // At state 5 or above only getClass is called, which does nothing beyond failing
                // on a null callback.
                if (((LifecycleHost) this.helper).state >= 5) {
                    ((LifecycleCallback) this.callback).getClass();
                    return;
                }
                return;
            default:
                ServiceHolder serviceHolder = (ServiceHolder) this.callback;
                Bundle extras = (Bundle) this.tag;
                String name = (String) this.helper;
                boolean flagAEnabled = serviceHolder.manager.getSettings().getFlag(null, Flags.FLAG_A);
                boolean flagBEnabled = serviceHolder.manager.getSettings().getFlag(null, Flags.FLAG_B);
                // Only empty extras with both flags on take the queueName path; for example, empty
                // extras with FLAG_B off still go to logEvent.
                if (extras.isEmpty() && flagAEnabled && flagBEnabled) {
                    MeasurementManager measurementManager = serviceHolder.manager;
                    EventSink events = measurementManager.events;
                    MeasurementManager.checkEvents(events);
                    events.queueName(name);
                    return;
                }
                MeasurementManager measurementManager2 = serviceHolder.manager;
                EventSink events2 = measurementManager2.events;
                MeasurementManager.checkEvents(events2);
                events2.logEvent(extras, name);
                return;
        }
    }

    /**
     * Arguments land out of order: obj goes to callback, parcelable to tag and obj2 to helper, so
     * mode 0 takes the Context, an IntentHolder and the CountDownLatch in that order.
     */
    public LifecycleTask(Object obj, Parcelable parcelable, Object obj2, int i) {
        this.mode = i;
        this.callback = obj;
        this.tag = parcelable;
        this.helper = obj2;
    }
}
