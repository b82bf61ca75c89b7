package app.screens2;

public final class ProgressPanel extends CoroutineLauncher {
    // The loader the view factory (ComponentFactory.createLoaderSection) builds.
    public final VisibilityView visibilityView = new LoaderSection();
    public int pendingCount;

    // Keeps the view visible only while the count stays above zero.
    public final void decrement() {
        // The count is decremented before the check, so a count of 1 hides the view.
        int i = this.pendingCount - 1;
        this.pendingCount = i;
        this.visibilityView.setVisible(i > 0);
    }

    @Override
    public final ScreenContract getScreen() {
        // The visibility view is also this launcher's screen.
        return this.visibilityView;
    }

    // The loader's view, under the name components use.
    public final VisibilityView getState() {
        return this.visibilityView;
    }
}
