/*
 * Card payment modes, each mapped to a type string; ONE_TIME has a null type.
 */
package app.checkout;

public enum PaymentMode {
    ONE_TIME(null), REGULAR("regular"), REVOLVING("revolving");

    PaymentMode(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    private final String type;
}
