/*
 * Coroutine body that posts one detail string to a view model's pageFlow. create copies the held
 * view model and text into a fresh instance bound to a new completion. invoke creates that
 * instance and runs it at once, and invokeSuspend does the work in a single step without
 * suspending.
 */
package app.returns;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.misavo.screens.account.returns.ReturnDetailScreen$setDetail$1$1$3$1",
        f = "ReturnDetailScreen.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SetDetailContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ReturnDetailViewModel screen;

    public final String detailText;

    @SuppressWarnings("unchecked")
    public SetDetailContinuation(ReturnDetailViewModel screen, String detailText, Continuation<? super SetDetailContinuation> continuation) {
        // An arity of 2 matches Function2, which takes the coroutine scope and the completion.
        super(2, (Continuation<Object>) continuation);

        this.screen = screen;
        this.detailText = detailText;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation<?>) new SetDetailContinuation(screen, detailText, (Continuation<? super SetDetailContinuation>) (Continuation<?>) continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The first argument is cast to CoroutineScope, so any other type throws
        // ClassCastException. create then ignores the scope, and only the completion is carried
        // into the new instance.
        return ((SetDetailContinuation) (Object) create((CoroutineScope) p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object value) {

        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the value passed in is a failed Result, this rethrows its exception before anything
        // is posted.
        ResultKt.throwOnFailure(value);
        screen.pageFlow.post(detailText);
        return Unit.INSTANCE;
    }
}
