package app.shop

class RefreshAction(
    private val owner: SearchBar,
) : () -> Unit {
    /**
     * Adapts the search bar's reload to a no-argument callback.
     */
    override fun invoke() {
        owner.reload()
    }
}
