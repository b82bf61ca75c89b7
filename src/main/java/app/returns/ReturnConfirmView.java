/*
 * Screen contract whose single operation of its own enables or disables confirmation.
 */
package app.returns;

import app.screens2.ScreenContract;

public interface ReturnConfirmView extends ScreenContract {
    void setConfirmEnabled(boolean enabled);
}
