/*
 * Screen contract that registers one callback receiving a pair of Double values.
 */
package app.returns;

import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import app.screens2.ScreenContract;

public interface ReturnLocationView extends ScreenContract {
    void setLocationListener(Function1<? super Pair<Double, Double>, Unit> cb);
}
