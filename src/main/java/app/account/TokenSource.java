package app.account;

import app.cache2.CacheFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * fetchToken suspends and yields a String; refreshToken completes with Unit.
 */
public interface TokenSource {
    Object fetchToken(Continuation<? super String> continuation);

    Object refreshToken(Continuation<? super Unit> continuation);

    CacheFlow stateFlow();
}
