/*
 * When a list of return points loads, it starts map point observation with the selection handler
 * if the list has any points, and otherwise shows the empty state.
 */
package app.returns

class ReturnsListCallback(private val screen: ReturnMapPresenter, onPointSelected: LocationResultHandler2) : Function1<List<ReturnPointItem>, Unit> {

    override fun invoke(t: List<ReturnPointItem>) {
        if (t.isNotEmpty()) {
            screen.mapController.observePoints(onSelect)
        } else {
            screen.emptyState.show()
        }
    }

    private val onSelect: (Pair<Double, Double>) -> Unit = onPointSelected as (Pair<Double, Double>) -> Unit
}
