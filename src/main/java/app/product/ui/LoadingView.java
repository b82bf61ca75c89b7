/*
 * Screen contract that can be switched into or out of loading.
 */
package app.product.ui;

import app.screens2.ScreenContract;

public interface LoadingView extends ScreenContract {
   void setLoading(boolean value);
}
