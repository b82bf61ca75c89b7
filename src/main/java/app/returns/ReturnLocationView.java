package app.returns;

import app.functions.Function1;
import app.lang.Pair2;
import app.lang.Unit;
import app.screens2.ScreenContract;

public interface ReturnLocationView extends ScreenContract {
    /**
     * The callback receives a pair of Double values and returns Unit.
     */
    void setLocationListener(Function1<? super Pair2<Double, Double>, Unit> cb);
}
