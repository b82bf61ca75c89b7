/*
 * Builds one return-step screen from child launchers. The children go into a content holder, and
 * its screens are passed with the title, subtitle, identifier and clean flag to the primary
 * service. Destroying the page releases the holder before the base teardown.
 */
package app.returns

import app.di2.Services
import app.screens2.ContentHolder
import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract

class ReturnStepPage(
    identifier: String,
    title: String,
    subtitle: String?,
    items: List<CoroutineLauncher<*>>,
    clean: Boolean
) : CoroutineLauncher<ContractService>() {
    val content = items

    private val contentHolder = ContentHolder(content)
    private val screen: ScreenContract =
        Services.primaryService.createReturnStep(contentHolder.screens, clean, subtitle, identifier, title)

    override fun getScreen(): ScreenContract = screen

    override fun destroy() {
        contentHolder.release()
        super.destroy()
    }
}
