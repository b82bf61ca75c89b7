package modules

import app.di2.CoreModules
import app.di4.AndroidInjector
import app.di4.Module

object CoreModule {
    /** The network/services module (CoreModules.coreModule), registered under this name. */
    val allModules: Module<AndroidInjector> get() = CoreModules.coreModule
}
