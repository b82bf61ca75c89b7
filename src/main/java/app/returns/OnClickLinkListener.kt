/*
 * Sends link clicks and emitted strings to one callback.
 */
package app.returns

import events.EventSource
import links.LinkHandler

class OnClickLinkListener(
        private val onClickLink: (String) -> Boolean
) : LinkHandler, EventSource.Listener<String> {
    override fun onLinkClick(s: String): Boolean = onClickLink(s)
    /**
     * The Boolean result is dropped here, while onLinkClick returns it.
     */
    override fun accept(t: String) {
        onClickLink(t)
    }
}
