// Stand-in for Adyen Components' com.adyen.checkout.components.model.payments.Amount (not served
// at a version that links here): an amount in minor units with its ISO currency.
package com.adyen.checkout.components.model.payments;

import java.io.Serializable;

public class Amount implements Serializable {
    private String currency;
    private long value;

    public String getCurrency() { return currency; }
    public void setCurrency(String currency) { this.currency = currency; }
    public long getValue() { return value; }
    public void setValue(long value) { this.value = value; }
}
