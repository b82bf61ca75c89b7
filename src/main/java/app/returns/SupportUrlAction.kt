/*
 * Invokes the callback with the FAQ title and the exchange URL, or empty text when that URL is
 * unset.
 */
package app.returns

import app.di2.Services
import com.misavo.models.config.SiteUrls

class SupportUrlAction(
    private val callback: (String, String) -> Unit,
    private val urls: SiteUrls?
) : () -> Unit {
    override fun invoke() = callback(Services.strings.faqTitle(), urls?.faqOrderReturnExchange.orEmpty())
}
