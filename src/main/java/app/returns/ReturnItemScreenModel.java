/*
 * Ties an ImageLabelsBinding to a screen by passing the delegate, host activity, fragment and
 * binding unchanged to BindingScreen, and adds no behaviour of its own.
 */
package app.returns;

import androidx.fragment.app.Fragment;

import app.screens2.BindingScreen;
import app.screens2.HostActivity;
import app.screens2.ItemDelegate;
import app.ui.binding.ImageLabelsBinding;

public final class ReturnItemScreenModel extends BindingScreen<ImageLabelsBinding> {

    public ReturnItemScreenModel(ItemDelegate context, HostActivity host,
                                 Fragment fragments, ImageLabelsBinding data) {
        super(context, host, fragments, data);
    }
}
