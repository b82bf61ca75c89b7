/*
 * Wraps the stock-alert view model's onLoaded call as a no-argument callback.
 */
package app.shop

fun LoadedAction(presenter: StockAlertViewModel): () -> Unit = {
    presenter.onLoaded()
}
