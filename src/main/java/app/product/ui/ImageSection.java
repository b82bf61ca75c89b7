/*
 * Section that wraps a title and an action in a ReturnPeriodDelegate, then asks Services for a
 * TitleSection driven by that delegate's inner StateDelegate. The TitleSection is returned as the
 * screen.
 */
package app.product.ui;

import kotlin.jvm.functions.Function0;
import app.returns.ReturnPeriodDelegate;
import app.screens2.CoroutineLauncher;
import app.screens2.ScreenContract;
import app.di2.Services;
import state.StateDelegate;

public final class ImageSection extends CoroutineLauncher {
   public final ReturnPeriodDelegate returnPeriodDelegate;
   public final TitleSection titleSection;

   public ImageSection(String title, Function0 action) {
      this.returnPeriodDelegate = new ReturnPeriodDelegate(8, null, null, title, action);
      // Built after the delegate because it reads the delegate's inner field.
      this.titleSection = Services.INSTANCE.createTitleSection((StateDelegate)this.returnPeriodDelegate.delegate);
   }

   @Override
   public final ScreenContract getScreen() {
      return this.titleSection;
   }

   @Override
   public final void destroy() {
      // The owned delegate is destroyed before the base launcher.
      this.returnPeriodDelegate.destroy();
      super.destroy();
   }
}
