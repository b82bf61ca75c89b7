/*
 * Reads the country settings from the cart context once, at construction, and serves them as label
 * values. The email is the title, the country code is the subtitle, the phone is the action label
 * and the contact link is the icon URL.
 */
package app.account

import app.cache2.LanguageStore
import app.di4.DiContainer
import state.CartContext
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ConfigScope(override val coroutineContext: CoroutineContext, confState: CartContext) :
    LabelSource, CoroutineScope {
        private val languageStore = DiContainer.get<LanguageStore>()
    /**
     * These values are fixed after init, so later changes to confState do not show here.
     */
    val countryCode: String
    val supportEmail: String?
    val supportPhone: String?
    val siteUrl: String?
    init {
        val conf = confState.country

        countryCode = conf.iso2
        supportEmail = conf.misc.email
        supportPhone = conf.misc.phone

        languageStore.language()
        siteUrl = conf.misc.contactLink

    }

    override fun title(): String? = supportEmail

    override fun subtitle(): String = countryCode

    override fun actionLabel(): String? = supportPhone

    override fun iconUrl(): String? = siteUrl

}
