package app.session;

import kotlin.coroutines.Continuation;

import app.core.Outcome;

public interface TokenSource {

  /**
   * Suspending call that yields the token through the given continuation.
   */
  public abstract Object fetchToken(Continuation<? super String> continuation);

  public abstract Outcome tokenFlow();
}
