package app.ui;

import app.screens2.ScreenContract;
import app.richtext.DrawableRes;

/**
 * A view with a loading state.
 */
public interface LoadingView extends ScreenContract {
    /**
     * Set the state of the loading indicator
     */
    void setLoading(Boolean loading);

    /**
     * Shows a message given as a DrawableRes.
     */
    void showMessage(DrawableRes message);
}
