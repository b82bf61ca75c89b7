package app.account;

import app.screens2.CoroutineLauncher;
import app.screens2.Item2;
import app.screens2.ItemsState;
import app.screens2.StackScreen;

public abstract class PagedVariantPresenter extends StackScreen<Item2> {
    /**
     * Fixed at construction; it selects which child presenters onDestroy tears down.
     */
    public final int variant;

    // Each variant's subclass overrides the presenters its teardown ends; a variant has none of
    // the others' (variant 0: header and content; 1: the flow presenter; other values: none).
    public Object header() { return null; }

    public Object content() { return null; }
    public ItemsState flowPresenter() { return null; }

    @Override
    public final void destroy() {
        // 0 destroys both presenters and 1 only the flow presenter. Any other value runs just the
        // base teardown. Children always go before super.
        switch (variant) {
              case 0: 
              ((CoroutineLauncher<?>) header()).destroy();
              ((CoroutineLauncher<?>) content()).destroy();
              super.destroy();
              break;

      case 1:
          flowPresenter().destroy();
          super.destroy();
          break;
        default:
              super.destroy();
          }
    }

    public PagedVariantPresenter(int i) {
    	this.variant = i;
	}
}
