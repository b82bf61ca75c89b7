/*
 * Screen contract adding refresh3 and a setter for a boolean visibility flag.
 */
package app.basket;

import app.screens2.ScreenContract;

public interface VisibilityScreen extends ScreenContract
{
    void refresh3();

    void setVisible(boolean value);
}
