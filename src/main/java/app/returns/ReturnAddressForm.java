package app.returns;

import app.screens2.ScreenContract;

public interface ReturnAddressForm extends ScreenContract {

    /**
     * Visibility, shop name and address text are each set separately.
     */
    void setVisible(boolean visible);

    void setShopName(String shopName);

    void setAddressText(String addressText);
}
