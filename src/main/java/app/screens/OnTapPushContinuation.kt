package app.screens

import app.cms.blocks.CmsBlock
import app.states.ConfigResult
import app.states.Navigator
import com.misavo.models.shop.Product

class OnTapPushContinuation(private val proxy: HomeScreen2, private val confStateInput: Navigator?, private val tapInfo: CmsBlock.ProductLinkBlock)  {

    /**
     * Both casts are checked at runtime: a null navigator, a non-ConfigResult navigator, or a
     * non-ProductTarget block throws ClassCastException.
     */
    suspend fun openTappedProduct() {
        val confState: ConfigResult = confStateInput as ConfigResult
        val productLink: CmsBlock.ProductLinkBlock.ProductTarget = tapInfo as CmsBlock.ProductLinkBlock.ProductTarget
        val path: String = productLink.path
        proxy.openProduct(confState, proxy.productSource.fetchProduct(confState, path) as Product?)
    }
}
