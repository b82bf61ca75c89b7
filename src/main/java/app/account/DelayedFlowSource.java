/*
 * Exposes an event DataSource together with a suspending wait whose length is given as a long.
 */
package app.account;

import app.cache2.DataSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface DelayedFlowSource {
  DataSource eventFlow();

  Object awaitDelay(long j, Continuation<? super Unit> continuation);
}
