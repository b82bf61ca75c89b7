package app.returns;

import app.di2.Services;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.screens2.Item2;
import app.screens2.ScreenContract;
import app.ui.ButtonField;
import app.screens2.StackScreen;
import app.strings.LabelSet;

public final class ReturnDetailPresenter extends StackScreen {

    public final ReturnPeriodDelegate pickupSlots;

    public final ReturnPeriodDelegate dropSlots;

    public final ReturnScreenListener coordinator;

    public ReturnDetailPresenter(Function0<Unit> firstCallback, Function0<Unit> secondCallback) {
        super();

        LabelSet labels = Services.pService;
        // Both delegates take 14 as first argument; pickup uses secondCallback, which findParcel
        // also receives.
        pickupSlots = new ReturnPeriodDelegate(14, null, null, labels.pickupLabel(), secondCallback);
        dropSlots = new ReturnPeriodDelegate(14, null, null, labels.dropLabel(), firstCallback);
        // Built after both delegates, because it takes their delegate fields.
        coordinator = Services.primaryService.findParcel(this, (ButtonField) pickupSlots.delegate,
            (ButtonField) dropSlots.delegate, secondCallback);
    }

    @Override
    public Item2 getScreen() {
        return coordinator;
    }

    @Override
    public void destroy() {
        // Both delegates are released before the superclass.
        pickupSlots.release();
        dropSlots.release();

        super.destroy();
    }

}
