/*
 * Runs a body inside a database transaction and settles its side effects once the outermost level
 * ends. A nested call folds its outcome, its after-commit and rollback actions, and its deferred
 * notifications into the enclosing transaction. The outermost call notifies changes and runs
 * after-commit actions on commit, and runs rollback actions otherwise. deferOnce queues a
 * notification into the open transaction, or fires it at once when none is open.
 */
package app.transactions;

import app.cache2.CacheDatabase;
import app.database.TransactionalDriver;
import app.functions.Action0;
import kotlin.Unit;
import app.sqlite.DatabaseDriver;

import collections.CollectionHelpers;
import collections.IterableHelpers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class TransactionRunner {

    public final TransactionalDriver database;

    public TransactionRunner(DatabaseDriver database) {
        this.database = database;
    }

    /**
     * With no transaction open, the supplier runs at once and each notifier it returns is notified
     * in list order. Inside a transaction, a key that is already present keeps its first supplier.
     */
    public final void deferOnce(int domainKey, Action0<? extends List<? extends ChangeNotifier<?>>> entries) {
        Transaction transaction = database.getCurrentTransaction();
        if (transaction != null) {
            if (!transaction.deferred.containsKey(domainKey)) {
                transaction.deferred.put(domainKey, entries);
            }
        }
        else {
            for (ChangeNotifier<?> value : entries.invoke()) {
                value.notifyChanged();
            }
        }
    }

    public final void runTransaction(CacheDatabase.TransactionBody block, boolean hasReturn) {

        DatabaseDriver.DriverTransaction state = database.newTransaction();
        Transaction parent = state.enclosing;
        ArrayList<Action0<Unit>> onRollback = state.onRollback;
        ArrayList<Action0<Unit>> afterCommit = state.afterCommit;
        LinkedHashMap<Integer, Action0<? extends List<? extends ChangeNotifier<?>>>> deferred = state.deferred;

        // A nested call is accepted only when hasReturn is false; with a parent and hasReturn
        // true, this throws before the body runs.
        if (parent != null && hasReturn) {
            throw new IllegalStateException("Already in a transaction");
        }

        Throwable failure = null;

        try {
            block.invoke(new TransactionScope<>());
            // This line is reached only on a normal return, so any throw, TransactionAbort
            // included, leaves succeeded false.
            state.succeeded = true;
        }
        catch (Throwable e) {
            failure = e;
        }

        // Finishing comes before any notification or action below, so onFinish learns the outcome
        // first.
        state.finish();

        boolean isOutermostFinish = parent == null;

        if (isOutermostFinish) {
            if (state.succeeded && state.committable) {
                ArrayList<ChangeNotifier<?>> entries = new ArrayList<>();
                Iterator<Action0<? extends List<? extends ChangeNotifier<?>>>> iterator = deferred.values().iterator();
                while (iterator.hasNext()) {
                    Action0<? extends List<? extends ChangeNotifier<?>>> value = iterator.next();
                    CollectionHelpers.addAll(value.invoke(), entries);
                }
                Iterator<ChangeNotifier<?>> items = IterableHelpers.distinct(entries).iterator();
                while (items.hasNext()) {
                    ChangeNotifier<?> value = items.next();
                    value.notifyChanged();
                }
                deferred.clear();
                for (Action0<Unit> value : afterCommit) {
                    value.invoke();
                }
                afterCommit.clear();
            }
            else if (failure == null) {
                for (Action0<Unit> value : onRollback) {
                    value.invoke();
                }
                onRollback.clear();
            }
            else {
                // A failure while rolling back is reported together with the original failure
                try {
                    // A rollback action that throws stops this loop, so later actions are skipped.
                    // The new Throwable carries the body's failure in its message and the rollback
                    // error as its cause.
                    for (Action0<Unit> value : onRollback) {
                        value.invoke();
                    }
                }
                catch (Throwable rollbackError) {
                    throw rethrow(new Throwable("Exception while rolling back from an exception.\nOriginal exception: "
                            + failure + "\nwith cause " + failure.getCause() + "\n\nRollback exception: " + rollbackError, rollbackError));
                }
                onRollback.clear();
            }
        }
        else {
            // Once the parent is non-committable it stays so; for example, a parent at true with a
            // child whose succeeded is false ends at false.
            parent.committable = parent.committable && state.succeeded && state.committable;
            parent.afterCommit.addAll(afterCommit);
            parent.onRollback.addAll(onRollback);
            parent.deferred.putAll(deferred);
        }

        // An abort is swallowed only by the outermost transaction
        if (failure != null && (parent != null || !(failure instanceof TransactionAbort))) {
            // For example, an inner body throwing TransactionAbort makes the parent
            // non-committable and is rethrown into the parent's body. If that body lets it pass,
            // the outermost level runs the rollback actions and then swallows it.
            throw rethrow(failure);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
