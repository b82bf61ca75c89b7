/*
 * Checkout view contract combining Item2 and DeviceActions, with nested ScreenContract types that
 * the presenters in this package take as type arguments, such as CheckoutPaymentState for
 * AbstractProfilePresenter; CheckoutEditView is the only one that also carries ActivityActions.
 */
package app.account;

import app.screens2.Item2;
import app.screens2.ScreenContract;
import device.actions.ActivityActions;
import device.actions.DeviceActions;

public interface CheckoutContract extends Item2, DeviceActions {
    public interface CheckoutAddressState extends ScreenContract {}

    public interface CheckoutDoneState extends ScreenContract {}

    public interface CheckoutEditView extends ScreenContract, ActivityActions {}

    public interface CheckoutPaymentState extends ScreenContract {}

    public interface CheckoutShippingState extends ScreenContract {}

    public interface CheckoutSummaryState extends ScreenContract {}
}
