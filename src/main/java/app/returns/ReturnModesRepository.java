/*
 * Exposes a modes data source and a suspending save of the modes for a return uid.
 */
package app.returns;

import app.cache2.SecondDataSource;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface ReturnModesRepository {

    SecondDataSource getModesSource();

    Object saveModes(String returnUid, Continuation<? super Unit> continuation);
}
