package app.returns;

import app.cache2.SecondDataSource;
import app.coroutines.Continuation;
import app.lang.Unit;

public interface ReturnModesRepository {

    SecondDataSource getModesSource();

    /**
     * Takes a return uid; the continuation only signals completion with Unit.
     */
    Object saveModes(String returnUid, Continuation<? super Unit> continuation);
}
