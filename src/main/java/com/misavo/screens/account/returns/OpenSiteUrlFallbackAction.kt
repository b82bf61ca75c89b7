/*
 * Opens the configured defect-return FAQ link from the mode screen, skipping silently if the URL
 * set or the link is null.
 */
package com.misavo.screens.account.returns

import com.misavo.models.config.SiteUrls

class OpenSiteUrlFallbackAction(
    private val urls: SiteUrls?,
    private val screen: CreateReturnSelectReturnModeScreen,
) : () -> Unit {

    override fun invoke() {
        urls?.faqOrderReturnDefect?.let { screen.openUrl(it) }
    }
}
