/*
 * Pairs a synchronous reset with a suspend load that resumes with Unit.
 */
package app.tunnel;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface Refreshable {

    void reset();

    Object load(Continuation<? super Unit> continuation);

}
