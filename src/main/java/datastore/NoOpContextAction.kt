package datastore

import android.content.Context

/** A function that takes no action.  */
class NoOpContextAction : (Context) -> Unit {
    /**
     * Deliberately empty, for use where a (Context) -> Unit callback is required.
     */
    override fun invoke(context: Context) {}
}
