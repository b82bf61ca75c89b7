/*
 * Unchecked error for an expired cart, with one shared prebuilt instance, EXPIRED, holding a fixed
 * message.
 */
package app.checkout.model;

public final class CartExpiredException extends IllegalStateException {
    public static final CartExpiredException EXPIRED = new CartExpiredException("Panier expiré");

    public CartExpiredException(String message) {
        super(message);
    }
}
