/*
 * Screen contract that shows or hides its view.
 */
package app.screens2;

public interface VisibilityView extends ScreenContract {
    void setVisible(boolean z);
}
