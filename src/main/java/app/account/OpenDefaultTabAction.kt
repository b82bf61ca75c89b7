/*
 * Singleton no-argument action that, on each call, navigates through SpecHolder to a fresh
 * AboutTabAction.
 */
package app.account

import app.screens2.SpecHolder

object OpenDefaultTabAction : (() -> Unit) {
    /** This action (for Java-style callers). */
    val instance: OpenDefaultTabAction get() = this

    override fun invoke() {
        SpecHolder.INSTANCE.navigateTo(AboutTabAction(), null)
    }
}
