/*
 * Section that wraps a title and an action in a ReturnPeriodDelegate, given 500 milliseconds in
 * its third argument, then asks Services for a ProductImageSection driven by that delegate's inner
 * StateDelegate.
 */
package app.product.ui;

import kotlin.jvm.functions.Function0;
import app.returns.ReturnPeriodDelegate;
import app.screens2.CoroutineLauncher;
import app.screens2.ScreenContract;
import app.di2.Services;
import state.StateDelegate;

public final class ProductSection extends CoroutineLauncher {
   public final ReturnPeriodDelegate returnPeriodDelegate;
   public final ProductImageSection productImageSection;

   public ProductSection(String title, Function0 action) {
      Long millis = 500L;
      // Unlike the similar sections, the first argument is null and the 500 goes in the third
      // slot.
      this.returnPeriodDelegate = new ReturnPeriodDelegate(null, null, millis, title, action);
      this.productImageSection = Services.INSTANCE.createProductImageSection((StateDelegate)this.returnPeriodDelegate.delegate);
   }

   @Override
   public final ScreenContract getScreen() {
      return this.productImageSection;
   }

   @Override
   public final void destroy() {
      // The owned delegate is destroyed before the base launcher.
      this.returnPeriodDelegate.destroy();
      super.destroy();
   }
}
