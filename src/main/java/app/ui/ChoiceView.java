package app.ui;

import java.util.ArrayList;
import java.util.List;

import app.screens2.ScreenContract;
import app.richtext.ColorSpec;

/**
 * The available UI interactions for a field offering a choice of options.
 */
public interface ChoiceView extends ScreenContract {
    /**
     * Set the state of this Field.
     */
    void setEnabled(Boolean enabled);

    /**
     * Set the visibility of this Field.
     */
    void setVisible(Boolean visible);

    /**
     * Render a title for this [ChoiceView].
     */
    void setTitle(String newValue);

    /**
     * Set the selected option.
     */
    void setSelection(ChoiceView.Option selected);

    /**
     * The currently available options to choose from.
     */
    List<ChoiceView.Option> getOptions();

    /**
     * Set the selectable options.
     */
    void setOptions(ArrayList options);

    /**
     * Set whether this Field is expanded.
     */
    void setExpanded(boolean isOn);

    /**
     * A selectable option.
     */
    public final class Option {
        /**
         * The value handed back when this option is selected.
         */
        public final Object value;
        public final String label;
        public final boolean enabled;
        /**
         * Shown next to the label.
         */
        public final ColorSpec icon;
        /**
         * Extra text shown for the option.
         */
        public final String description;

        public Option(Object value, String label, boolean enabled, ColorSpec icon, String description) {
            this.value = value;
            this.label = label;
            this.enabled = enabled;
            this.icon = icon;
            this.description = description;
        }
    }
}
