/*
 * Screen contract adding showMessage, which takes a single string.
 */
package app.basket;

import app.screens2.ScreenContract;

public interface MessageScreen extends ScreenContract
{
    void showMessage(String message);
}
