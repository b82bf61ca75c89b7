/*
 * Exposes the module that createModule builds from ServiceModulesDefinition.
 */
package injection

import app.di4.AndroidInjector
import app.di4.Module
import app.di4.createModule

object ServiceModules {
    val module: Module<AndroidInjector> =
        createModule(ServiceModulesDefinition)
}
