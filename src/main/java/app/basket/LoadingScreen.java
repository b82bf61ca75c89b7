/*
 * Screen contract adding a boolean loading flag with getter and setter, and onRetry.
 */
package app.basket;

import app.screens2.ScreenContract;

public interface LoadingScreen extends ScreenContract
{
    boolean isLoading();

    void setLoading(boolean value);

    void onRetry();
}
