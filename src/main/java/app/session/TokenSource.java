package app.session;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface TokenSource {

  /**
   * Suspending call that yields the token through the given continuation.
   */
  public abstract Object fetchToken(Continuation<? super String> continuation);

  /**
   * Suspending call that records the user's opt-in.
   */
  public abstract Object input(Continuation<? super Unit> continuation);
}
