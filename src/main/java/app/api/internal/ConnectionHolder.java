/*
 * Immutable record tying a pending call owner to a client id and the API handle used as its
 * callback.
 */
package app.api.internal;

import app.api.ApiHandle;

public final class ConnectionHolder {
    public final PendingCall owner;
    public final int clientId;
    public final ApiHandle callback;

    public ConnectionHolder(PendingCallImpl owner, int clientId, ApiHandle callback) {
        this.owner = owner;
        this.clientId = clientId;
        this.callback = callback;
    }
}
