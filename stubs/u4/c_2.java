// Stand-in for Adyen Components' CheckoutException (minified as u4.c_2).
package u4;

public class c_2 extends RuntimeException {
    public c_2(String message, Throwable cause) { super(message, cause); }
}
