/*
 * A final BindingScreen specialised to EditionFormBinding; the constructor only forwards the
 * delegate, host activity, fragment and binding to the superclass and adds nothing else.
 */
package app.tunnel;

import app.screens2.BindingScreen;
import app.screens2.HostActivity;
import app.screens2.ItemDelegate;

import app.ui.binding.EditionFormBinding;

public final class EditionFormScreen extends BindingScreen<EditionFormBinding> {

    public EditionFormScreen(
            ItemDelegate delegate,
            HostActivity host,
            androidx.fragment.app.Fragment fm,
            EditionFormBinding args) {
        super(delegate, host, fm, args);
    }

}
