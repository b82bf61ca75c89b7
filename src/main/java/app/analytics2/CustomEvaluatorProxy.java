/*
 * Forwards a custom evaluation by name and parameters to the remote engine's evaluator service and
 * logs any RemoteException; evaluate returns null whether or not the call succeeds.
 */
package app.analytics2;

import android.os.RemoteException;

import java.util.HashMap;

public final class CustomEvaluatorProxy implements CustomEvaluator {

    public final RemoteEngine host;

    public CustomEvaluatorProxy(RemoteEngine host) {
        this.host = host;
    }

    @Override
    public final Object evaluate(String name, HashMap params) {
        try {
            host.evaluatorService.evaluate(name, params);
        } catch (RemoteException re) {
            Logger2.error("Error calling customEvaluator proxy:" + re.getMessage());
        }
        return null;
    }

}
