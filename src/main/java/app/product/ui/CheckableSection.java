/*
 * Screen contract for a section with a read/write checked state.
 */
package app.product.ui;

import app.screens2.ScreenContract;

public interface CheckableSection extends ScreenContract {
   boolean isChecked();

   void setChecked(boolean checked);
}
