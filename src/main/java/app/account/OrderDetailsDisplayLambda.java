/*
 * Suspend lambda of two arguments that copies the current screen from Services.pService into the
 * screenState of the OrderDetailViewModel it holds. invoke builds a fresh copy through create and
 * runs it straight away, and the body never suspends.
 */
package app.account;

import app.di2.Services;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.misavo.screens.account.OrderDetails$displayOrder$orderDetailsList$4$1$1", f = "OrderDetails.kt", l = {}, m = "invokeSuspend")
public final class OrderDetailsDisplayLambda extends SuspendLambda implements Function2 {
    public final OrderDetailViewModel screen;

    // The arity 2 given to SuspendLambda matches Function2. The view model is shared with every
    // copy that create makes.
    public OrderDetailsDisplayLambda(OrderDetailViewModel orderDetailViewModel, Continuation<? super OrderDetailsDisplayLambda> continuation) {
        super(2, (Continuation) continuation);
        this.screen = orderDetailViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new OrderDetailsDisplayLambda(this.screen, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OrderDetailsDisplayLambda) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumed value carries a failure, so screenState is not written after
        // an error.
        ResultKt.throwOnFailure(obj);
        // The screen is read at run time, not at construction, so each run publishes whatever
        // pService holds at that moment.
        this.screen.screenState.setValue(Services.pService.getScreen());
        return Unit.INSTANCE;
    }
}
