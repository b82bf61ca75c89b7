/*
 * If the selected variant has media variants, launches a ShopTheLookUpdate with them through
 * CoroutineLauncher, owned by the detail; otherwise does nothing.
 */
package app.shop

import app.screens2.CoroutineLauncher

class ProductVariantsAction(val viewModel: ProductDetail) : () -> Unit {
    override fun invoke() {
        viewModel.selectedVariantState.variant?.mediaVariants?.let { variants ->
            CoroutineLauncher.launch(viewModel, null, null) { ShopTheLookUpdate(viewModel, variants).update() }
        }
    }
}
