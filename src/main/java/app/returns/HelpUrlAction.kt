/*
 * Invokes the callback with the FAQ title and the refund delay URL, or empty text when that URL is
 * unset.
 */
package app.returns

import app.di2.Services
import com.misavo.models.config.SiteUrls

class HelpUrlAction(
    private val callback: (String, String) -> Unit,
    private val urls: SiteUrls?
) : () -> Unit {
    override fun invoke() = callback(Services.strings.faqTitle(), urls?.faqOrderReturnRefundDelay.orEmpty())
}
