/*
 * Singleton action that navigates through SpecHolder.INSTANCE to a new SelectCountryScreen built
 * with true, passing null as the second argument.
 */
package app.account

import app.screens.SelectCountryScreen
import app.screens2.SpecHolder

object ReloadAccountAction : Function0<Unit> {
    /** This action (for Java-style callers). */
    val instance: ReloadAccountAction get() = this

    override fun invoke() {
        SpecHolder.INSTANCE.navigateTo(SelectCountryScreen(true), null)
    }
}
