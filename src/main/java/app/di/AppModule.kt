/*
 * Builds the app module when AppModule is first accessed, by passing AppModuleInit to
 * createModule.
 */
package app.di

import app.di4.AndroidInjector
import app.di4.ModuleBuilder
import app.di4.createModule

object AppModule {

  val module: ModuleBuilder<AndroidInjector> = createModule(AppModuleInit)
}
