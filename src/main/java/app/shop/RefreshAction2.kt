package app.shop

/**
 * Each invocation calls onLoaded on the view model captured here.
 */
fun RefreshAction(presenter: StockAlertViewModel): () -> Unit = {
    presenter.onLoaded()
}
