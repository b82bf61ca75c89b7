/*
 * Screen contract that can show an error or a warning message.
 */
package app.product.ui;

import app.screens2.ScreenContract;

public interface ErrorView extends ScreenContract {
   void showError(String message);

   void showWarning(String message);
}
