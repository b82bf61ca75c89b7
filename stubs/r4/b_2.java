// Stand-in for Adyen Components' CheckoutCurrency (minified as r4.b_2): c = isSupported(code).
package r4;

public class b_2 {
    public static boolean c(String currencyCode) {
        if (currencyCode == null) return false;
        try {
            return java.util.Currency.getInstance(currencyCode).getCurrencyCode().equals(currencyCode);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
