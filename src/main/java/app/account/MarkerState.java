/*
 * ScreenContract with no members of its own, usable as a plain marker type.
 */
package app.account;

import app.screens2.ScreenContract;

public interface MarkerState extends ScreenContract {
}
