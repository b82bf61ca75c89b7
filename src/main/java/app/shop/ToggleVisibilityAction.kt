/*
 * Sets loading on the owner when its grid adapter is not shown, and clears it otherwise.
 */
package app.shop

class ToggleVisibilityAction(val owner: ProductListViewModel) : () -> Unit {
    override fun invoke() {
        owner.setLoading(owner.gridAdapter.isShown().not())
    }
}
