/*
 * Per-transaction state: the success and committable flags, the id of the thread that created it,
 * the lists of after-commit and rollback actions, and the deferred change notifications. finish
 * checks that it is called on the creating thread, then reports succeeded and committable combined
 * by AND to onFinish.
 */
package app.transactions;

import app.functions.Action0;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class Transaction {

    public boolean succeeded;

    public boolean committable = true;

    /**
     * Captured when the object is constructed, so the creating thread is the only one that finish
     * accepts.
     */
    public final long ownerThreadId = Thread.currentThread().getId();

    public final ArrayList<Action0<Unit>> afterCommit = new ArrayList<>();

    public final ArrayList<Action0<Unit>> onRollback = new ArrayList<>();

    /**
     * Change notifications keyed by id; only the first supplier per id is kept,
     * and they run when the outermost transaction commits.
     */
    public final LinkedHashMap<Integer, Action0<? extends List<? extends ChangeNotifier<?>>>> deferred = new LinkedHashMap<>();

    public abstract void onFinish(boolean isSuccess);

    public final void finish() {
        long currentId = Thread.currentThread().getId();
        // A call to finish from any other thread throws before onFinish runs.
        if (ownerThreadId != currentId) {
            throw new IllegalStateException(
                "Transaction objects (`TransactionWithReturn` and `TransactionWithoutReturn`) " +
                "must be used\nonly within the transaction lambda scope.");
        }
        onFinish(succeeded && committable);
    }

}
