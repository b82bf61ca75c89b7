/*
 * Continuation state for ApiClient's suspending fetchListOrEmpty: on resume it stores the result,
 * flags the label and calls fetchListOrEmpty again with itself, so that call continues from its
 * saved point.
 */
package app.http;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
    c = "com.misavo.model.network.common.AllHttpClientsConfigKt",
    f = "allHttpClientsConfig.kt",
    l = {105},
    m = "with404emptyList"
)
public final class With404EmptyListContinuation<D> extends ContinuationImpl {

  public Object result;
  public int label;

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Setting the top bit tells the re-entered call that this continuation is resuming rather than
    // starting afresh.
    this.label |= Integer.MIN_VALUE;
    return ApiClient.INSTANCE.fetchListOrEmpty(null, this);
  }

  public With404EmptyListContinuation() {
    super(null);
    // Always fails; only the continuation-taking constructor is usable.
    throw null;
  }

  public With404EmptyListContinuation(Continuation d) {
    super(d);
  }
}
