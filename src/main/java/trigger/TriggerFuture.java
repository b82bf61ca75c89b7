/*
 * A Future that also accepts a registration task and a listener through register.
 */
package trigger;

import app.cache.RegistrationListener;

import java.util.concurrent.Future;

public interface TriggerFuture<V> extends Future<V> {

    void register(TriggerRegistrar.TriggerRegistrationTask task, RegistrationListener registrationListener);

}
