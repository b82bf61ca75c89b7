/*
 * Screen contract whose single operation of its own sets its checked state.
 */
package app.returns;

import app.screens2.ScreenContract;

public interface ReturnCheckView extends ScreenContract {
    void setChecked(boolean checked);
}
