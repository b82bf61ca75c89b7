/*
 * Section that builds a ReturnPeriodDelegate from a title and a QuantityHint, then asks Services
 * for a FooterSection driven by that delegate's inner StateDelegate and exposes it as its screen.
 */
package app.product.ui;

import returns.QuantityHint;
import app.returns.ReturnPeriodDelegate;
import app.screens2.CoroutineLauncher;
import app.screens2.ScreenContract;
import app.di2.Services;
import state.StateDelegate;

public final class CacheSection extends CoroutineLauncher {
   public final ReturnPeriodDelegate request;
   public final FooterSection data;

   public CacheSection(String title, QuantityHint hint) {
      // The delegate must exist before the next line, because its delegate field feeds the footer.
      this.request = new ReturnPeriodDelegate(8, null, null, title, hint);
      this.data = Services.INSTANCE.createFooterSection((StateDelegate)this.request.delegate);
   }

   @Override
   public final ScreenContract getScreen() {
      return this.data;
   }

   @Override
   public final void destroy() {
      // The delegate this section created is torn down first, then the base launcher.
      this.request.destroy();
      super.destroy();
   }
}
