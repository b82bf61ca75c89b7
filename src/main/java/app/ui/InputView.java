package app.ui;

/**
 * The available interactions with an input field.
 */
public interface InputView {
    /**
     * Set the hint state of this Field.
     */
    void setHint(String newValue);

    /**
     * Set the content state of this Field.
     */
    void setChecked(Boolean checked);

    /**
     * Set the error state of this Field.
     */
    void setError(String newValue);

    /**
     * Set the visibility of this Field.
     */
    void setVisible(Boolean visible);
}
