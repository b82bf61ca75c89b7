package app.di

import app.di4.AndroidInjector
import app.di4.ModuleBuilder
import app.utils.AppHelper

object AppModule {

  /**
   * Built once, on first access to AppModule, from AppModuleInit.
   */
  val module: ModuleBuilder<AndroidInjector> = AppHelper.createModule(AppModuleInit)
}
