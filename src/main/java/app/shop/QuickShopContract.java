package app.shop;

import app.screens2.ScreenContract;
import app.screens2.ScreenListener;

public interface QuickShopContract extends ScreenListener {

    public interface View2 extends ScreenContract {
        /**
         * True shows the loading state, false hides it.
         */
        public void setLoading(boolean isLoading);
    }
}
