/*
 * Screen contract that exposes the agreement state through isAgreed and sets it through
 * setChecked.
 */
package app.returns;

import app.screens2.ScreenContract;

public interface ReturnAgreementView extends ScreenContract {
    boolean isAgreed();

    void setChecked(boolean checked);
}
