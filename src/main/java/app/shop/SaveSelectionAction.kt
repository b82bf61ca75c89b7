package app.shop

import app.di2.Services

class SaveSelectionAction(val target: FilterableProductList) : () -> Unit {
    /**
     * Closes the sheet; the selection stays as it is.
     */
    override fun invoke() {
        target.saveSelection(null)
    }
}
