package app.returns

import app.di2.Services
import app.screens2.ContentHolder
import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract

class ReturnStepPage(
    step: String,
    title: String,
    subtitle: String?,
    content: List<CoroutineLauncher<*>>,
    enabled: Boolean
) : CoroutineLauncher<ContractService>() {
    val content = content

    /**
     * Holding the children here lets the step's screens come from them and lets them all be
     * released together.
     */
    private val contentHolder = ContentHolder(content)
    private val screen: ScreenContract =
        Services.primaryService.createReturnStep(contentHolder.screens, enabled, subtitle, step, title)

    override fun getScreen(): ScreenContract = screen

    /**
     * Children are released before this page's own release runs.
     */
    override fun destroy() {
        contentHolder.release()
        super.destroy()
    }
}
