/*
 * Turns service-connection callbacks into tasks. Mode 0 installs a newly bound binder on a
 * connection record, moves it to state 2 and starts the drain task. Mode 1 adopts an analytics
 * service connection that arrived after a timeout, unless the client is already connected. Mode 2
 * swaps a freshly connected proxy into a controller, unless a service is already available.
 */
package app.support;

import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import app.analytics2.AnalyticsRuntime;
import app.analytics2.AnalyticsServiceClient;
import app.analytics2.AnalyticsServiceConnection;
import app.analytics2.ServiceConnectionListener;
import app.cache.ServiceConnectionState;
import app.cache.ServiceController;
import app.cache.ServiceProxy;

import app.common.Preconditions;
import app.scheduling.Scheduler;

public final class ServiceConnectionTask implements Runnable {
    public final int mode;
    public final Object target;
    public final Object arg;

    private final void connectService() {
        ConnectionRecord connectionRecord = (ConnectionRecord) this.target;
        IBinder iBinder = (IBinder) this.arg;
        synchronized (connectionRecord) {
            // A null binder fails the record with code 0 under the same lock as the success path.
            if (iBinder == null) {
                connectionRecord.fail(0, "Null service connection");
                return;
            }
            try {
                // If building the holder throws RemoteException, the record fails with code 0 and
                // never reaches state 2.
                connectionRecord.remote = new RemoteMessengerHolder(iBinder);
                connectionRecord.state = 2;
                // State 2 must be set before the drain task runs, because the drain loop exits at
                // once for any other state.
                connectionRecord.client.executor.execute(new MessengerIpcTask(0, connectionRecord));
            } catch (RemoteException remoteException) {
                connectionRecord.fail(0, remoteException.getMessage());
            }
        }
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                connectService();
                return;
            case 1:
                ServiceConnectionListener serviceConnectionListener = (ServiceConnectionListener) this.target;
                // If the client has connected some other way in the meantime, this late connection
                // is ignored.
                if (!serviceConnectionListener.client.isConnected()) {
                    serviceConnectionListener.client.logWithLevel(3, "Connected to service after a timeout", null, null, null);
                    AnalyticsServiceConnection analyticsServiceConnection = (AnalyticsServiceConnection) this.arg;
                    AnalyticsServiceClient analyticsServiceClient = serviceConnectionListener.client;
                    Scheduler.checkThread();
                    analyticsServiceClient.service = analyticsServiceConnection;
                    analyticsServiceClient.scheduleDispatch();
                    AnalyticsRuntime runtime = analyticsServiceClient.getRuntime();
                    Scheduler.checkThread();
                    runtime.client.onServiceConnected();
                    return;
                }
                return;
            default:
                synchronized (((ServiceConnectionState) this.arg)) {
                    ((ServiceConnectionState) this.arg).connecting = false;
                    if (!((ServiceConnectionState) this.arg).controller.isServiceAvailable()) {
                        ((ServiceConnectionState) this.arg).controller.getLogger().info.log("Connected to remote service");
                        ServiceController serviceController = ((ServiceConnectionState) this.arg).controller;
                        ServiceProxy serviceProxy = (ServiceProxy) this.target;
                        // The old service is cleaned up first, then the new proxy is stored,
                        // listeners are told through onServiceChanged and an update is scheduled.
                        serviceController.cleanup();
                        Preconditions.checkNotNull(serviceProxy);
                        serviceController.service = serviceProxy;
                        serviceController.onServiceChanged();
                        serviceController.scheduleUpdate();
                    }
                }
                return;
        }
    }

    /**
     * Swaps its arguments: the proxy goes into target and the state into arg, as mode 2 in run()
     * expects.
     */
    public ServiceConnectionTask(ServiceConnectionState target, ServiceProxy arg) {
        this.mode = 2;
        this.target = arg;
        this.arg = target;
    }

    public ServiceConnectionTask(ServiceConnection target, Object arg, int mode) {
        this.mode = mode;
        this.target = target;
        this.arg = arg;
    }
}
