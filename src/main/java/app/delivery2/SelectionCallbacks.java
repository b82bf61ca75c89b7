package app.delivery2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Told of the donation amount the user picked on the order confirmation (1, 3 or 5). */
public interface SelectionCallbacks extends Function1<Integer, Unit> {
}
