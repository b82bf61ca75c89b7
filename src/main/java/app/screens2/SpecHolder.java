package app.screens2;

import app.di4.Injector;

public final class SpecHolder extends StackNavigator {
    public static final SpecHolder INSTANCE = new SpecHolder();
    /**
     * Created once, when the class loads. getRenderSink and getScreen both return this same
     * instance.
     */
    public static final RenderSink renderSink = Injector.getInjector().createRenderSink();

    @Override
    public final RenderSink getRenderSink() {
        return renderSink;
    }

    @Override
    public final ScreenContract getScreen() {
        return renderSink;
    }
}
