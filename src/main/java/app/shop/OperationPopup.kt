package app.shop

import app.di2.Services
import app.screens2.ComponentFragment
import app.screens2.ScreenContract

/** Back on a "poisson" operation's popup runs [handler]. */
fun QuickShopEvents.setOnBackPressed(handler: () -> Unit) {
    (this as ComponentFragment<*>).onBackPressed = handler
}

/** The popup's code tap: copies [content] (the operation's code), then runs [onDone]. */
fun QuickShopEvents.sendAction(label: String?, content: String, onDone: (() -> Unit)?) =
    copyToClipboard(label, content, onDone)

/** Once the code of [row] is copied, the popup tells so. */
class RefreshLambda(private val row: StockItemRow) : () -> Unit {
    override fun invoke() {
        row.content.showMessage(ScreenContract.Message.Info(Services.pService.poissonCopieAND()))
    }
}
