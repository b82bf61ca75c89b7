package net;

import environment.Environment;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Interface for all classes that can provide coroutine environment
 */
public interface CoroutineProvider {

    /**
     * the main dispatcher
     */
    CoroutineDispatcher getMainDispatcher();

    /**
     * the default dispatcher
     */
    CoroutineDispatcher getDefaultDispatcher();

    /**
     * the IO dispatcher
     */
    CoroutineDispatcher getIoDispatcher();

    /**
     * a scope to launch new operations
     */
    CoroutineScope getScope();

    /**
     * the service environment
     */
    Environment getEnvironment();
}
