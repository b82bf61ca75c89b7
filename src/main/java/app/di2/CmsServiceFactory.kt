/*
 * Builds a CMS client for the container; the container argument goes unused.
 */
package app.di2

import app.di4.DiContainer
import com.misavo.model.network.cms.CMSClientImpl

object CmsServiceFactory : (DiContainer<*>) -> Any {
  override fun invoke(container: DiContainer<*>): Any {
    return CMSClientImpl()
  }
}
