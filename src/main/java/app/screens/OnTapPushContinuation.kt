package app.screens

import app.cms.blocks.CmsBlock
import app.states.ConfigResult
import app.states.Navigator
import com.misavo.models.shop.Product

class OnTapPushContinuation(private val proxy: HomeScreen2, private val confStateInput: Navigator?, private val tapInfo: CmsBlock.LandingPageBlock.ProductLink)  {

    /**
     * The cast is checked at runtime: a null navigator or a non-ConfigResult navigator throws
     * ClassCastException.
     */
    suspend fun openTappedProduct() {
        val confState: ConfigResult = confStateInput as ConfigResult
        val productLink: CmsBlock.LandingPageBlock.ProductLink = tapInfo
        val path: String = productLink.path
        proxy.openProduct(confState, proxy.productSource.fetchProduct(confState, path) as Product?)
    }
}
