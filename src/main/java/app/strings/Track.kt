package app.strings

import app.web.WebPage

/**
 * What a settings row opens, for tracking: the web page it stands for, when the web screens track
 * it ([page]), or none.
 */
enum class Track(val page: WebPage?) {
    Faq(WebPage.Faq),
    Legal(null),
    Support(null),
    Terms(WebPage.Terms),
    Privacy(WebPage.PersonalData);

    companion object {
        /** The terms of sale row (same as [Terms]). */
        @JvmField
        val TermsOfSale = Terms
    }
}
