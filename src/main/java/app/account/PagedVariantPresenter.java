package app.account;

import app.screens2.CoroutineLauncher;
import app.screens2.ItemsState;
import app.screens2.StackScreen;

public abstract class PagedVariantPresenter extends StackScreen {
    /**
     * Fixed at construction; it selects which child presenters onDestroy tears down.
     */
    public final int variant;

    public abstract CoroutineLauncher primaryPresenter();

    public abstract CoroutineLauncher secondaryPresenter();
    public abstract ItemsState flowPresenter();

    @Override
    public final void onDestroy() {
        // 0 destroys both presenters and 1 only the flow presenter. Any other value runs just the
        // base teardown. Children always go before super.
        switch (variant) {
              case 0: 
              primaryPresenter().onDestroy();
              secondaryPresenter().onDestroy();
              super.onDestroy();
              break;

      case 1:
          flowPresenter().onDestroy();
          super.onDestroy();
          break;
        default:
              super.onDestroy();
          }
    }

    public PagedVariantPresenter(int i) {
    	this.variant = i;
	}
}
