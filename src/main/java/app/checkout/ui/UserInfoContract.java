/*
 * Marker interface that extends ScreenContract and declares no members of its own.
 */
package app.checkout.ui;

import app.screens2.ScreenContract;

public interface UserInfoContract extends ScreenContract {}
