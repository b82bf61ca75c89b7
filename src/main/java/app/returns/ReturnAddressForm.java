package app.returns;

import app.screens2.ScreenContract;

public interface ReturnAddressForm extends ScreenContract {

    /**
     * Visibility, postal code and city are each set separately.
     */
    void setVisible(boolean visible);

    void setPostalCode(String postalCode);

    void setCity(String city);
}
