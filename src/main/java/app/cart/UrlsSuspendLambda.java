/*
 * Suspend lambda that maps a CartContext to its country's urls, and to null when the context or
 * its country is null. create stores the argument in input on a fresh copy with arity 2. invoke
 * creates that copy and runs it straight away, and the body never suspends.
 */
package app.cart;

import app.session.CartContext;
import com.misavo.models.config.Country;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.misavo.model.business.WrappersKt$urls$1", f = "wrappers.kt", l = {}, m = "invokeSuspend")
public final class UrlsSuspendLambda extends SuspendLambda implements Function2 {
    public Object input;

    // The caller supplies the arity. create always passes 2, which matches Function2.
    public UrlsSuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        UrlsSuspendLambda urlsSuspendLambda = new UrlsSuspendLambda(2, continuation);
        urlsSuspendLambda.input = obj;
        return (Continuation) urlsSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UrlsSuspendLambda) (Object) create((CartContext) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before input is read.
        ResultKt.throwOnFailure(obj);
        CartContext cartContext = (CartContext) this.input;
        Country country;
        // A context whose country is null returns null here instead of throwing, and so does a
        // null context. Otherwise the country's urls are returned.
        if (cartContext == null || (country = cartContext.country) == null) {
            return null;
        }
        return country.urls;
    }
}
