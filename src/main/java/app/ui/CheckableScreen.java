/*
 * Screen that builds its CheckableView through the injector's component factory. It wires in check
 * and click listeners bound to itself, and it returns that single view as both its repository and
 * its screen.
 */
package app.ui;

import app.di4.ComponentFactoryApi;
import app.di4.Injector;
import app.shop.SearchQueryListener;
import app.screens2.ScreenContract;

/**
 * A checkable screen backed by a [CheckableView].
 */
public final class CheckableScreen extends ConfigSource {
    public final CheckableView view;

    public CheckableScreen(SearchQueryListener onChange) {
        // The same onChange listener goes to the superclass and to the created view.
        super(null, true, onChange, null, null, null, null, null, false, null);
        ComponentFactoryApi injector = Injector.getInjector();
        this.view = injector.createCheckable(
                false, true, null, null, null, new CheckedChangeListener(this), new ClickListener(this), onChange, null);
    }

    @Override
    public final ReturnRepository getRepository() {
        return this.view;
    }

    @Override
    public final ScreenContract getScreen() {
        return this.view;
    }
}
