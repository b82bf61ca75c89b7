package app.screens

import com.misavo.models.config.SiteUrls
import com.misavo.models.shop.Product
import kotlinx.coroutines.flow.StateFlow

/** The main tab bar's model: basket badge, sign-in with a web login code, product loading. */
interface ModelContract : CodeStore {
    suspend fun connectWithCode(code: String)
    fun getSiteUrls(): SiteUrls?
    suspend fun loadProduct(code: String?): Product?
    fun getScope(): StateFlow<Int>
    suspend fun isSignedIn(): Boolean

    /** A login code from a deep link signs in like the web login does. */
    override suspend fun applyCode(code: String) = connectWithCode(code)

    /** The product of [code], or null when there is no catalog for the current country. */
    suspend fun fetch(code: String?): Product? = loadProduct(code)
}
