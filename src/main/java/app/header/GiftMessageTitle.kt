package app.header

import app.di2.Services
import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract

/** Title of the gift message row of the summary. */
class GiftMessageTitle : CoroutineLauncher<ScreenContract>() {
    private val view = Services.primaryService.lookupRegion(Services.labels.title())
    override fun getScreen(): ScreenContract = view
}
