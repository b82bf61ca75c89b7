/*
 * A checked exception that carries a message together with its cause.
 */
package app.error;

public final class WrappedException extends Exception {
    public WrappedException(String str, Throwable th) {
        super(str, th);
    }
}
