/*
 * Screen contract with no members beyond ScreenContract.
 */
package app.returns;

import app.screens2.ScreenContract;

public interface ReturnSlotsView extends ScreenContract {

}
