/*
 * Passes urls.faq to onLink when invoked; a null urls or faq does nothing.
 */
package app.returns

import com.misavo.models.config.SiteUrls

internal class SiteUrlAction(private val urls: SiteUrls?, private val onLink: (String) -> Unit) :
    () -> Unit {
    override operator fun invoke() {
        urls?.faq?.let(onLink)
    }
}
