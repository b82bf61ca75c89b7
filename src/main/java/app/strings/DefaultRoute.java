/*
 * Route subclass whose usable constructor passes its four collaborators straight to Route, in the
 * same order. The no-argument constructor exists, but it can never produce an instance.
 */
package app.strings;

import app.di2.AppStartCoroutine;
import app.di2.DeepLinkHandlerModule;
import app.di2.ResetToRootModule;
import app.di2.TabNavigationCoroutine;

import routing.Route;

public final class DefaultRoute extends Route {
    public DefaultRoute() {
        // The argument is evaluated before the superclass constructor runs, so construction stops
        // here.
        super(rejectNoArg(), null, null, null);
    }

    public DefaultRoute(AppStartCoroutine appStart, DeepLinkHandlerModule deepLinkHandler,
                        TabNavigationCoroutine tabNavigation, ResetToRootModule resetToRoot) {
        super(appStart, deepLinkHandler, tabNavigation, resetToRoot);
    }

    // The no-argument constructor is not supported and always fails
    private static AppStartCoroutine rejectNoArg() {
        // In Java, throw null raises a NullPointerException.
        throw null;
    }
}
