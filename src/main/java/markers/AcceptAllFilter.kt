/*
 * Predicate that accepts every custom marker, exposed as one shared default instance.
 */
package markers

class AcceptAllFilter : (CustomMarker) -> Boolean {
    override fun invoke(marker: CustomMarker): Boolean {
        return true
    }

    internal companion object {
        val acceptAll = AcceptAllFilter()
    }
}
