/*
 * Coroutine-context element contract for wrapping continuations and later releasing the wrapped
 * ones.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface ContinuationInterceptor extends CoroutineContext.Element {
    public static final int DEFAULT_ORDER = 0;

    <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation);

    /**
     * Receives a continuation previously returned by interceptContinuation, once it is no longer
     * needed.
     */
    void releaseInterceptedContinuation(Continuation<?> continuation);

    /**
     * Singleton key under which this element type is stored and looked up in a coroutine context.
     */
    final class Key2 implements CoroutineContext.Key<ContinuationInterceptor> {
        public static final ContinuationInterceptor.Key2 INSTANCE = new ContinuationInterceptor.Key2();
    }
}
