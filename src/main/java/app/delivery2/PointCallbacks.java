package app.delivery2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Tap on the order confirmation's "to my orders" button. */
public interface PointCallbacks extends Function0<Unit> {
}
