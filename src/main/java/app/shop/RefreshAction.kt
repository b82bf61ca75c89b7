package app.shop

import app.screens2.CoroutineLauncher

/**
 * A refresh as a no-argument callback: for a product card ([owner]), its stock alert is added
 * again; for the search bar ([searchBar]), the search starts again.
 */
class RefreshAction private constructor(
    private val owner: ProductItem?,
    private val searchBar: SearchBar?,
) : () -> Unit {

    constructor(owner: ProductItem) : this(owner, null)

    /**
     * Adapts the search bar's reload to a no-argument callback.
     */
    constructor(owner: SearchBar) : this(null, owner)

    override fun invoke() {
        owner?.let { owner ->
            // Every invoke starts a separate launch of AddAlertStockAction with owner.
            CoroutineLauncher.launch(
                owner,
                block = AddAlertStockAction(owner)
            )
        }
        searchBar?.reload()
    }
}
