package app.transactions;

/**
 * Thrown from a transaction body to roll it back; the outermost transaction
 * swallows it instead of rethrowing.
 */
public final class TransactionAbort extends Throwable {

    /**
     * Payload that travels with the abort when it is thrown.
     */
    public Object value;

}
