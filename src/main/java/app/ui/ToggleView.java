package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.screens2.ScreenContract;

/**
 * The available UI interactions for displaying a toggle.
 */
public interface ToggleView extends ScreenContract {
    /**
     * Mark the state of the toggle.
     */
    void setSelected(Boolean selected);

    /**
     * Render a string for this state.
     */
    void setText(String newValue);

    /**
     * Set the visibility of this Field.
     */
    void setVisible(Boolean visible);

    /**
     * Add a callback for a click.
     */
    void setOnClick(Function0<Unit> onClick);

    /**
     * Returns the text currently rendered.
     */
    String getText();
}
