/*
 * A final BindingScreen specialised to SummaryBinding; the constructor only forwards the delegate,
 * host activity, fragment and binding to the superclass and adds no state or behaviour.
 */
package app.tunnel;

import app.screens2.BindingScreen;
import app.screens2.HostActivity;
import app.screens2.ItemDelegate;

import app.ui.binding.SummaryBinding;

public final class AddressViewModel extends BindingScreen<SummaryBinding> {

    public AddressViewModel(
            ItemDelegate delegate,
            HostActivity host,
            androidx.fragment.app.Fragment fm,
            SummaryBinding args) {
        super(delegate, host, fm, args);
    }

}
