/*
 * Builds a CreditsServicesImpl, imported as DataRepository, around the OmsService, imported as
 * DataSource, that the injector resolves as a DiContainer.
 */
package app.di2

import app.di4.AndroidInjector
import app.di4.DiContainer
import app.api.orders.CreditsServicesImpl as DataRepository
import app.api.orders.OmsService as DataSource

object DataRepositoryModule: (AndroidInjector) -> Any {
    override fun invoke(di: AndroidInjector): Any {
        val container: DiContainer<*> = di
        return DataRepository(container.get(DataSource::class))
    }
}
