/*
 * Mode 0 drains a connection record's request queue and sends each request over the bound
 * messenger. Mode 1 runs an endless advertising-ID polling loop, and mode 2 clears an instance
 * holder's scheduled flag and dispatches. Other modes drop a controller's service and schedule an
 * update. The drain loop holds the record's lock only while it takes a request, registers it as
 * pending and arms its timeout, then sends outside the lock. It stops when the record leaves state
 * 2 and closes the record once the queue is empty.
 */
package app.support;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.Process;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import app.analytics2.AdInfoHolder;
import app.analytics2.AdvertisingPoller;
import app.analytics2.InstanceHolder;
import app.analytics2.Logger2;
import app.cache.ServiceConnectionState;
import app.cache.ServiceController;

import app.availability.NotAvailableException;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class MessengerIpcTask implements Runnable {
    public final int mode;
    public final Object target;

    public MessengerIpcTask(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    private final void pollLoop() {
        Request request;
        Message message;
        while (true) {
            synchronized (((ConnectionRecord) this.target)) {
                // State 2 is set when a binder arrives; any other state ends the loop without
                // closing the record.
                if (((ConnectionRecord) this.target).state != 2) {
                    return;
                } else if (((ConnectionRecord) this.target).queue.isEmpty()) {
                    ((ConnectionRecord) this.target).close();
                    return;
                } else {
                    request = (Request) ((ConnectionRecord) this.target).queue.poll();
                    ((ConnectionRecord) this.target).pending.put(request.id, request);
                    ((ConnectionRecord) this.target).client.executor.schedule(
                            new TimeoutTask(0, ((ConnectionRecord) this.target), request), 30, TimeUnit.SECONDS);
                }
            }
            // Level 3 is Log.DEBUG, so the request is only formatted when debug logging is on.
            if (Log.isLoggable("MessengerIpcClient", 3)) {
                String prefix = "Sending ";
                String description = String.valueOf(request);
                Log.d("MessengerIpcClient", new StringBuilder(prefix.length() + description.length()).append(prefix).append(description).toString());
            }
            MessengerClient messengerClient = ((ConnectionRecord) this.target).client;
            Messenger messenger = ((ConnectionRecord) this.target).replyTo;
            int i = request.what;
            Context context = messengerClient.context;
            message = Message.obtain();
            message.what = i;
            // arg1 carries the request id and replyTo the local messenger, so a reply can be
            // addressed to this id.
            message.arg1 = request.id;
            message.replyTo = messenger;
            Bundle bundle = new Bundle();
            bundle.putBoolean("oneWay", request.isOneWay());
            bundle.putString("pkg", context.getPackageName());
            bundle.putBundle("data", request.data);
            message.setData(bundle);
            try {
                // The plain messenger is preferred and the wrapper is used only when it is null;
                // having neither throws IllegalStateException, which this loop does not catch.
                if (((ConnectionRecord) this.target).remote.messenger != null) {
                    ((ConnectionRecord) this.target).remote.messenger.send(message);
                } else if (((ConnectionRecord) this.target).remote.wrapper != null) {
                    MessengerWrapper messengerWrapper = ((ConnectionRecord) this.target).remote.wrapper;
                    messengerWrapper.getClass();
                    messengerWrapper.messenger.send(message);
                } else {
                    throw new IllegalStateException("Both messengers are null");
                }
            } catch (RemoteException e) {
                ((ConnectionRecord) this.target).fail(2, e.getMessage());
            }
        }
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                pollLoop();
                return;
            case 1:
                AdvertisingPoller advertisingPoller = (AdvertisingPoller) this.target;
                Object lock = AdvertisingPoller.LOCK;
                // Priority 10 is Android's background priority, keeping this poll behind
                // foreground work.
                Process.setThreadPriority(10);
                while (true) {
                    advertisingPoller.getClass();
                    AdvertisingIdClient.Info info = null;
                    // When disabled, info stays null, so the cached value and fetch time are kept,
                    // but waiters are still notified.
                    if (advertisingPoller.enabled) {
                        AdInfoHolder holder = advertisingPoller.holder;
                        holder.getClass();
                        try {
                            info = AdvertisingIdClient.getAdvertisingIdInfo(holder.owner.context);
                        } catch (IllegalStateException e) {
                            Logger2.error("IllegalStateException getting Advertising Id Info", e);
                        } catch (IOException e2) {
                            Logger2.error("IOException getting Ad Id Info", (Throwable) e2);
                        } catch (NotAvailableException e3) {
                            // An unavailable service also turns off the owner's ad flag for later
                            // polls.
                            holder.owner.adEnabled = false;
                            Logger2.error("GooglePlayServicesNotAvailableException getting Advertising Id Info", (Throwable) e3);
                        } catch (Exception e4) {
                            Logger2.error("Unknown exception. Could not get the Advertising Id Info.", (Throwable) e4);
                        }
                    }
                    // Only a successful fetch replaces the cached info and its timestamp; failures
                    // keep the previous value.
                    if (info != null) {
                        advertisingPoller.advertisingInfo = info;
                        advertisingPoller.fetchTime = System.currentTimeMillis();
                        Logger2.debug("Obtained fresh AdvertisingId info from GmsCore.");
                    }
                    synchronized (advertisingPoller) {
                        // Wakes threads waiting on the poller after every attempt, whether or not
                        // it succeeded.
                        advertisingPoller.notifyAll();
                    }
                    try {
                        synchronized (advertisingPoller.waitLock) {
                            // 900000 ms is 15 minutes; a notify on waitLock wakes the loop early,
                            // and an interrupt is logged and simply starts the next poll, so the
                            // loop never exits.
                            advertisingPoller.waitLock.wait(900000);
                        }
                    } catch (InterruptedException e5) {
                        Logger2.debug("sleep interrupted in AdvertiserDataPoller thread; continuing");
                    }
                }
            case 2:
                InstanceHolder instanceHolder = (InstanceHolder) this.target;
                instanceHolder.scheduled = false;
                instanceHolder.dispatcher.dispatch();
                return;
            default:
                ServiceController serviceController = ((ServiceConnectionState) this.target).controller;
                // With the service cleared, DeferredTask mode 4 logs an error instead of sending
                // until a new service is set.
                serviceController.service = null;
                serviceController.scheduleUpdate();
                return;
        }
    }
}
