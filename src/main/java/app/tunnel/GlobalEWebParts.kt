package app.tunnel

import app.di2.Services
import app.screens.WebViewScreen
import app.screens2.LoaderSection
import app.screens2.StackScreen
import components.ActionBar
import components.ActionBarComponent
import layout.WebViewComponentImpl

/** The Global-e checkout's top bar: [title] and a close button running [close]. */
class CheckoutCompleteAction(title: String?, close: () -> Unit) : app.screens2.CoroutineLauncher<ActionBar>() {
    val pendingTask = ActionBarComponent(Services.icons.actionIcon(), close, null, null, title.orEmpty(), null)
    override fun getScreen(): ActionBar = pendingTask
}

/** The checkout's title. */
fun RelaySearchTexts.stringsOrNull(): String? = Services.labels.panierRecapitulatifCommander()

/** A web page's view: the bar, the loader and the web view. */
fun app.di2.ReturnsService.createWebScreen(
    screen: app.screens2.Lifecycle,
    toolbar: ActionBarComponent,
    loader: LoaderSection,
    page: WebViewComponentImpl,
    consoleLogger: ((String) -> Unit)?,
): WebViewScreen = WebViewScreen(screen, toolbar, loader, page, consoleLogger)

/** Runs [action] in the web view. */
fun WebViewComponentImpl.loadUrl(action: ui.WebPage.Action) = when (action) {
    is ui.WebPage.Action.StepperClip -> load(action.url)
}

/** Closes every screen above this one. */
fun StackScreen<*>.closeAll() = popAbove()
