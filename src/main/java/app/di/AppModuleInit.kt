/*
 * Fills the module's definitions by binding LocaleListener to a SingleDefinition whose factory is
 * ShopRepositoryFactory, which returns a LocaleUpdater.
 */
package app.di

import app.di4.AndroidInjector
import app.di4.ModuleBuilder
import app.di4.SingleDefinition
import app.locale.LocaleListener

object AppModuleInit : (ModuleBuilder<AndroidInjector>) -> Unit {

  override fun invoke(module: ModuleBuilder<AndroidInjector>) {
      module.definitions[LocaleListener::class] = SingleDefinition(ShopRepositoryFactory)
  }
}
