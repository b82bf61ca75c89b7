/*
 * Loads one container into the manager's container map when its id is absent, then reports the
 * outcome to an optional callback. An id already in the map counts as success without creating
 * anything. A creation failure is logged and reported as unsuccessful. A RemoteException from the
 * callback is logged rather than thrown, so run never ends with that exception.
 */
package app.analytics2;

import android.os.RemoteException;

import cp.SerializationErrors;

public final class ContainerLoadTask implements Runnable {

    public final ContainerCallback callback;
    public final ContainerManager loader;
    public final String containerId;
    public final String environment;
    public final String containerVersion;

    public ContainerLoadTask(ContainerManager loader,
                             String containerId,
                             String environment,
                             String containerVersion,
                             ContainerCallback callback) {
        this.loader = loader;
        this.containerId = containerId;
        this.environment = environment;
        this.containerVersion = containerVersion;
        this.callback = callback;
    }

    @Override
    public final void run() {
        boolean success = true;
        String containerId = this.containerId;
        ContainerManager loader = this.loader;
        try {
            if (!loader.containers.containsKey(containerId)) {
                Container container = loader.containerFactory.create(containerId,
                        this.environment, this.containerVersion);
                loader.containers.put(containerId, container);
            }
        } catch (Exception exception) {
            SerializationErrors.logException("Fail to load container: ", exception, loader.logger);
            // The callback below runs in both cases, so it also learns of a failed load.
            success = false;
        }

        try {
            ContainerCallback callback;
            // A null callback means the outcome is only reflected in the map and log.
            if ((callback = this.callback) != null) {
                callback.onContainerLoaded(containerId, success);
            }
        } catch (RemoteException exception) {
            SerializationErrors.logException("Error relaying callback: ", exception, loader.logger);
        }
    }

}
