package injection

import app.di4.AndroidInjector
import app.di4.Module
import app.utils.AppHelper

object ServiceModules {
    /**
     * This is built once, on first access to ServiceModules, from ServiceModulesDefinition.
     */
    val module: Module<AndroidInjector> =
        AppHelper.createModule(ServiceModulesDefinition)
}
