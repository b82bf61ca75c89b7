/*
 * List item of type 9 whose content is a gallery component from Services, wired to a text change
 * listener that holds this item.
 */
package app.product.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.screens2.ScreenContract;
import app.di2.Services;
import app.wishlist.ListItem;

public final class SearchSection extends ListItem {
   public final Function1<String, Unit> onChange;
   public final GalleryViewComponent searchState;
   public final Function1<String, Unit> onSearch;
   public String query;

   public SearchSection(Function1<String, Unit> onChange) {
      super(9);
      this.onChange = onChange;
      // Always null from this constructor; query is likewise left unset.
      this.onSearch = null;
      // Built after onChange is assigned, since the listener receives this item.
      this.searchState = Services.INSTANCE.createGalleryComponent(new TextChangeListener(this));
   }

   @Override
   public final ScreenContract getContent() {
      return this.searchState;
   }
}
