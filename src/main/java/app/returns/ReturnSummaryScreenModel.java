/*
 * Ties a TitleBlockBinding to a screen by passing the delegate, host activity, fragment and
 * binding unchanged to BindingScreen, and adds no behaviour of its own.
 */
package app.returns;

import androidx.fragment.app.Fragment;

import app.screens2.BindingScreen;
import app.screens2.HostActivity;
import app.screens2.ItemDelegate;
import app.ui.binding.TitleBlockBinding;

public final class ReturnSummaryScreenModel extends BindingScreen<TitleBlockBinding> {

    public ReturnSummaryScreenModel(ItemDelegate context, HostActivity host,
                                    Fragment fragments, TitleBlockBinding data) {
        super(context, host, fragments, data);
    }

}
