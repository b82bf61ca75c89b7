/*
 * Builds a selection presenter from two ReturnPeriodDelegate flows and a point-state item, then
 * has the primary returns service assemble the view from them. The flows and pointState must exist
 * before buildRoutingRequest runs, because their delegate and kind fields are read there. The
 * overridden getters hand these same instances back to BasePresenter.
 */
package app.delivery2;

import app.di2.ReturnsService;
import app.di2.Services;
import app.promocode.BasePresenter;
import app.returns.ReturnDestinationItem;
import app.returns.ReturnPeriodDelegate;
import app.screens2.ScreenContract;
import app.screens2.CoroutineLauncher;
import app.tunnel.CheckoutEventSink;
import app.ui.ButtonField;

import kotlin.Triple;

public final class SelectionPresenter extends BasePresenter {
    public final ReturnPeriodDelegate detailFlow;

    public final ReturnPeriodDelegate selectionFlow;

    public final SelectionView presenter;

    public final ReturnDestinationItem pointState;

    public Integer lastIndex;

    public SelectionPresenter(boolean enabled, SelectionCallbacks selectionCallbacks, PointCallbacks pointCallbacks) {
        super(2);
        // Both flows get identical arguments (15 and nulls) and differ only in their callback;
        // each callback receives this presenter.
        this.selectionFlow = new ReturnPeriodDelegate(15, null, null, null, new GivingAmountNotifier(this, selectionCallbacks));
        this.detailFlow = new ReturnPeriodDelegate(15, null, null, null, new OpenGivingLinkAction(this));
        this.pointState = new ReturnDestinationItem(pointCallbacks);
        ReturnsService returnsService = Services.primaryService;

        // The casts require the delegates to be ButtonField and kind to be a CheckoutEventSink,
        // otherwise construction fails with ClassCastException; the Triple (1, 3, 5) and the
        // enabled flag are passed through unchanged.
        this.presenter = returnsService.buildRoutingRequest((ButtonField) this.selectionFlow.delegate, (CheckoutEventSink) this.pointState.kind, (ButtonField) this.detailFlow.delegate, new Triple<>(1, 3, 5), new GivingAmountSetter(this), enabled);
    }

    @Override // BasePresenter
    public final ScreenContract getPresenter() {
        return this.presenter;
    }

    @Override // BasePresenter
    public final ReturnPeriodDelegate getSelectionFlow() {
        return this.selectionFlow;
    }

    @Override // BasePresenter
    public final CoroutineLauncher<?> getPointState() {
        return this.pointState;
    }

    @Override // BasePresenter
    public final ReturnPeriodDelegate getDetailFlow() {
        return this.detailFlow;
    }
}
