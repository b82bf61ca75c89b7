/*
 * Builds a return-detail stack screen in one of two shapes. The callback constructor creates
 * pickup and drop period delegates and passes their button delegates to the primary service, and
 * getScreen returns the result of that call. The title constructor leaves those fields null and
 * builds only a centred header, which compose places first.
 */
package app.returns;

import app.di2.Services;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.screens2.Item2;
import app.screens2.CoroutineLauncher;
import java.util.ArrayList;
import java.util.List;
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
        // The pickup delegate receives the second callback and the drop delegate the first, the
        // reverse of parameter order. The second callback also goes to findParcel.
        pickupSlots = new ReturnPeriodDelegate(14, null, null, labels.pickupLabel(), secondCallback);
        dropSlots = new ReturnPeriodDelegate(14, null, null, labels.dropLabel(), firstCallback);
        coordinator = Services.primaryService.findParcel(this, (ButtonField) pickupSlots.delegate,
            (ButtonField) dropSlots.delegate, secondCallback);
    }

    // The select-order page's header: its title and subtitle above the order rows (no buttons).
    private TextBlockItem header;

    /**
     * Because all three delegate fields stay null here, getScreen returns null and destroy skips
     * the release step.
     */
    public ReturnDetailPresenter(String title, String subtitle) {
        super();

        pickupSlots = null;
        dropSlots = null;
        coordinator = null;
        header = new TextBlockItem(title, subtitle, null, HeaderAlignment.CENTER);
    }

    // The header followed by the rows it heads.
    public List<CoroutineLauncher<?>> compose(List<? extends CoroutineLauncher<?>> rows) {
        List<CoroutineLauncher<?>> list = new ArrayList<>();
        list.add(header);
        list.addAll(rows);
        return list;
    }

    @Override
    public Item2 getScreen() {
        return coordinator;
    }

    @Override
    public void destroy() {
        // Both delegates are assigned together, so checking one of them covers both.
        if (pickupSlots != null) {
            pickupSlots.release();
            dropSlots.release();
        }

        super.destroy();
    }

}
