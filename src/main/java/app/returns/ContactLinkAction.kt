/*
 * When invoked, hands okCallback pService's link title and the faqOrderReturnDefect link, or an
 * empty string when data is null.
 */
package app.returns

import app.di2.Services.pService
import com.misavo.models.config.SiteUrls

class ContactLinkAction(
    private val okCallback: (String, String) -> Unit,
    private val data: SiteUrls?
) : () -> Unit {
    override fun invoke() {
        val tag = pService.linkTitle()
        val link = data?.faqOrderReturnDefect.orEmpty()
        okCallback(tag, link)
    }
}
