/*
 * Saves the gift step's product choice, then moves to the tunnel's next step and removes this step
 * from the stack.
 */
package app.tunnel

suspend fun StepGift.validate() {
    if (!isMultiItem(operation)) {
        productRepository.saveProduct(operation, product = null)
    } else {
        // In the multi-item case, with no product selected, the function returns without saving or
        // navigating.
        val product = productsState.product ?: return
        productRepository.saveProduct(operation, product)
    }
    val nextStep = tunnel.afterGift(otherOperations)
    navigateTo(nextStep)
    removeFromStack(null)
}
