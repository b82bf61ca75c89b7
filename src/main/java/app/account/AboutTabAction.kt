package app.account

import app.di2.Services
import app.screens.WebPageModel
import app.screens2.StackScreen
import app.web.WebPage

/** The "our story" page of the current country's site, as a screen to push. */
@Suppress("FunctionName")
fun AboutTabAction(): StackScreen<*> =
    WebPageModel(
        title = Services.labels.monCompteAProposNotreHistoire(),
        url = Services.rootState.currentConf()?.siteUrls?.aboutUs,
        track = WebPage.OurStory,
    )
