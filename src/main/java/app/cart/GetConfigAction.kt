/*
 * Runs the config getter on the config cache's coroutine context, blocking the calling thread, and
 * returns its result.
 */
package app.cart

import com.misavo.model.business.GetConfigBMImpl
import kotlinx.coroutines.runBlocking

internal class GetConfigAction(
    private val impl: GetConfigBMImpl,
) : () -> Any? {
    override fun invoke(): Any? = runBlocking(impl.configCache) { impl.get() }
}
