package app.screens2;

import app.di4.Injector;
import layout.WebViewComponentImpl;
import ui.WebPage;

public final class ConfigHolder extends CoroutineLauncher<WebViewComponentImpl> {
    public final WebViewComponentImpl component;

    public ConfigHolder(WebPage.ItemDelegate key, Object builder) {
        WebPage.ItemDelegate key2 = key;
        Object builder2 = builder;
        // The web view is built from the given page settings and extra argument, and it also
        // serves as this launcher's screen.
        this.component = Injector.getInjector().createAddressRepository(key2, builder2);
    }

    @Override
    public final WebViewComponentImpl getScreen() {
        return this.component;
    }
}
