package app.account

import app.screens2.SpecHolder

object OpenDefaultTabAction : (() -> Unit) {
    /**
     * Pushes a fresh AboutTabAction on every invocation.
     */
    override fun invoke() {
        SpecHolder.INSTANCE.navigateTo(AboutTabAction(), null)
    }
}
