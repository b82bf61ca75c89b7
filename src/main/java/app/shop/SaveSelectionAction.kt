package app.shop

import app.di2.Services

class SaveSelectionAction(val target: FilterableProductList) : () -> Unit {
    /**
     * Reads the current value when invoked, not when this action is built.
     */
    override fun invoke() {
        target.saveSelection(Services.eService.current())
    }
}
