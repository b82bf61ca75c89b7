package app.transactions;

/**
 * Scope handed to the body of a transaction.
 */
public final class TransactionScope<R> implements TransactionOperations {

}
