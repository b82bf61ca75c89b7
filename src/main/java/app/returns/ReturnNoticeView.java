/*
 * Screen contract that adds no members to ScreenContract.
 */
package app.returns;

import app.screens2.ScreenContract;

public interface ReturnNoticeView extends ScreenContract {

}
