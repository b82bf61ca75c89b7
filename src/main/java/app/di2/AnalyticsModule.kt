/*
 * Builds a PluralFormatter from the injector's application, a new one each invocation.
 */
package app.di2

import app.di4.AndroidInjector
import app.strings.PluralFormatter

object AnalyticsModule: (AndroidInjector) -> Any {
    override fun invoke(aa: AndroidInjector): Any {
        return PluralFormatter(aa.application)
    }
}
