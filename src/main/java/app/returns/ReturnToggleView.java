/*
 * Screen contract with a toggled state that can be both read and set.
 */
package app.returns;

import app.screens2.ScreenContract;

public interface ReturnToggleView extends ScreenContract {
    void setToggled(boolean value);

    boolean isToggled();
}
