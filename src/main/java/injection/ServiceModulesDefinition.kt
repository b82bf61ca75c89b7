/*
 * Registers the lock, location and context services in a module. Each sits under its interface key
 * as a SingleDefinition wrapping the matching factory object.
 */
package injection

import app.di4.AndroidInjector
import app.di4.Module
import app.di4.SingleDefinition
import kotlin.Function1

object ServiceModulesDefinition : Function1<Module<AndroidInjector>, Unit> {
    override fun invoke(moduleInfo: Module<AndroidInjector>) {
        moduleInfo.definitions[LockService::class] = SingleDefinition(LockServiceFactory)
        moduleInfo.definitions[LocationService::class] = SingleDefinition(LocationServiceFactory)
        moduleInfo.definitions[ContextService::class] = SingleDefinition(ContextServiceFactory)
    }
}
