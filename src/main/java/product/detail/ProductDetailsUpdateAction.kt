package product.detail

/** Quick shop on a product card: opens colour and size choice for the card's product. */
interface ProductDetailsUpdateAction : () -> Unit
