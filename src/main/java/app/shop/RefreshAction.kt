package app.shop

import app.screens2.CoroutineLauncher

class RefreshAction(private val owner: ProductItem) : () -> Unit {
    override fun invoke() {
        // Every invoke starts a separate launch of AddAlertStockAction with owner.
        CoroutineLauncher.launch(
            owner,
            AddAlertStockAction(owner)
        )
    }
}
