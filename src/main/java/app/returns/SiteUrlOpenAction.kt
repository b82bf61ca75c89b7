/*
 * Invoking it hands urls.faq to onLink; nothing happens when either urls or faq is null.
 */
package app.returns

import com.misavo.models.config.SiteUrls

internal class SiteUrlOpenAction(
    private val urls: SiteUrls?,
    private val onLink: (String) -> Unit
) : () -> Unit {
    override operator fun invoke() {
        urls?.faq?.let(onLink)
    }
}
