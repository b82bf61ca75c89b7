/*
 * Boolean toggle that is applied synchronously and read back through a suspending call.
 */
package app.account;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ToggleSource {
    Unit applyToggle(boolean enabled);

    Object readToggle(Continuation<? super Boolean> continuation);
}
