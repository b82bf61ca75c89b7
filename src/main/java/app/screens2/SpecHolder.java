package app.screens2;

public final class SpecHolder extends StackNavigator {
    public static final SpecHolder INSTANCE = new SpecHolder();
    /**
     * The root stack's view, shown by the host activity. getRenderSink and getScreen both return
     * this same instance.
     */
    public static final RenderSink renderSink = RootStackView.INSTANCE;

    @Override
    public final RenderSink getRenderSink() {
        return renderSink;
    }

    @Override
    public final ScreenContract getScreen() {
        return renderSink;
    }
}
