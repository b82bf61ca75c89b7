/*
 * Builds a new LocaleUpdater on each call and does not use the injector it receives.
 */
package app.di

import app.di4.AndroidInjector
import app.locale.LocaleUpdater

object ShopRepositoryFactory : (AndroidInjector) -> LocaleUpdater {
  override fun invoke(injector: AndroidInjector): LocaleUpdater {
    return LocaleUpdater()
  }
}
