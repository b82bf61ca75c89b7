/*
 * Suspending fetch of the Config through a Continuation.
 */
package config;

import kotlin.coroutines.Continuation;

import com.misavo.model.models.config.Config;

public interface ConfigSource {
    Object fetchConfig(Continuation<? super Config> continuation);
}
