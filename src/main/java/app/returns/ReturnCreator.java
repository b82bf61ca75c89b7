/*
 * Suspending operations that create a return from a NewReturn and fetch slots for a return mode
 * and address. getSlots takes an untyped Continuation and returns Serializable rather than Object.
 */
package app.returns;

import kotlin.coroutines.Continuation;

import com.misavo.models.returns.Return;
import com.misavo.models.returns.ReturnMode;
import com.misavo.screens.account.returns.DHLAddress;
import com.misavo.screens.account.returns.NewReturn;

import java.io.Serializable;

public interface ReturnCreator {

    Object createReturn(NewReturn returnedItems, Continuation<? super Return> continuation);

    Serializable getSlots(ReturnMode returnMode, DHLAddress address, Continuation continuation);
}
