package app.tunnel;

import app.coroutines.Continuation;
import app.lang.Unit;

/**
 * Resets state synchronously, and reloads it through a suspending call.
 */
public interface Refreshable {

    void reset();

    Object load(Continuation<? super Unit> continuation);

}
