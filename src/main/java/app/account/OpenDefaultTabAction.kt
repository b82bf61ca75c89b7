package app.account

import app.screens2.Navigator

object OpenDefaultTabAction : (() -> Unit) {
    /**
     * Pushes a fresh AboutTabAction on every invocation.
     */
    override fun invoke() {
        Navigator.shared.push(AboutTabAction(), null)
    }
}
