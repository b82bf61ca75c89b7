package app.ui;

/**
 * A [ChoiceView] that can also be destroyed.
 */
public interface SelectionView extends ChoiceView {
    /**
     * Releases the view.
     */
    void destroy();
}
