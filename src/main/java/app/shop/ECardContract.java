/*
 * Screen contract extended with a setter for a loading flag.
 */
package app.shop;

import app.screens2.ScreenContract;

public interface ECardContract extends ScreenContract {

    public void setLoading(boolean loading);
}
