/*
 * Screen contract that can mark an item as favorite.
 */
package app.product.ui;

import app.screens2.ScreenContract;

public interface ToggleView extends ScreenContract {
   void setFavorite(Boolean value);
}
