/*
 * Sign-in callbacks binder that also receives connection events and routes them onward.
 * onConnected starts sign-in on the service client, while failures go to the connection handler
 * and suspensions to the flusher registered for that handler's API key. serviceClient and
 * connectionHandler are not set by the constructor and must be assigned before these callbacks
 * fire.
 */
package app.api.internal;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;

import app.api.ApiConnection;
import app.common.ClientConfig;
import app.os.ApiHandler;
import app.signin.SignInClientFactory;
import app.signin.SignInDefaults;
import app.signin.SignInService;
import app.signin.internal.SignInCallbacksBinder;

import java.util.Set;

public final class SignInClientStub extends SignInCallbacksBinder implements ApiConnection.ConnectionCallbacks, ApiConnection.FailureCallbacks {
    public static final SignInClientFactory DEFAULT_CLIENT_FACTORY = SignInDefaults.CLIENT_FACTORY;
    public final Context context;
    public final Handler handler;
    public final SignInClientFactory clientFactory;
    public final Set scopes;
    public final ClientConfig clientSettings;
    public SignInService serviceClient;
    public OrderUrlBuilder connectionHandler;


    public SignInClientStub(Context context, ApiHandler handler, @NonNull ClientConfig clientSettings) {
        // The descriptor string names the binder interface these callbacks implement.
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
        this.context = context;
        this.handler = handler;
        this.clientSettings = clientSettings;
        this.scopes = clientSettings.scopes;
        // The factory is always the shared default; the constructor takes none.
        this.clientFactory = DEFAULT_CLIENT_FACTORY;
    }

    @Override
    public final void onConnectionSuspended(int causeCode) {
        OrderUrlBuilder type = this.connectionHandler;
        ConnectionHandlerImpl connection = (ConnectionHandlerImpl) type;
        // The flusher is looked up by API key in the manager's client map; if none is registered
        // the suspension is ignored.
        Flusher flusher = (Flusher) connection.manager.clients.get(connection.apiKey);
        if (flusher != null) {
            // With failOnSuspend set, the suspension becomes a failure with code 17 instead of
            // being passed on with its cause code.
            if (flusher.failOnSuspend) {
                flusher.failConnection(new ConnectionResult(17));
            } else {
                flusher.onConnectionSuspended(causeCode);
            }
        }
    }

    @Override
    public final void onConnected() {
        this.serviceClient.signIn(this);
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        OrderUrlBuilder type = this.connectionHandler;
        ConnectionHandlerImpl connection = (ConnectionHandlerImpl) type;
        connection.reportFailure(connectionResult);
    }
}
