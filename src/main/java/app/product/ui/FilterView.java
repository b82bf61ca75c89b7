/*
 * Screen contract for a filter view with expanded, filters and applied state.
 */
package app.product.ui;

import app.richtext.DrawableRes;
import app.screens2.ScreenContract;

public interface FilterView extends ScreenContract {
   void setExpanded(Boolean expanded);

   void setFilters(DrawableRes filters);

   void setApplied(boolean value);
}
