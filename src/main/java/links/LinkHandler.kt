package links

/**
 * Handles a link tapped in a text: [onLinkClick] tells whether it handled the link.
 */
fun interface LinkHandler {
    fun onLinkClick(s: String): Boolean
}
