/*
 * Section whose screen is a LookupContent fetched once, at construction, from the primary service
 * using the given query.
 */
package app.product.ui;

import app.screens2.CoroutineLauncher;
import app.di2.Services;

public final class LookupSection extends CoroutineLauncher<LookupContent> {
   public final LookupContent lookup;

   public LookupSection(String query) {
      // Read only here; later getScreen calls return this same object.
      this.lookup = Services.INSTANCE.getPrimaryService().readLocale(query);
   }

   @Override
   public final LookupContent getScreen() {
      return this.lookup;
   }

   @Override
   public final void destroy() {
      super.destroy();
   }
}
