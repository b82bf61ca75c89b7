package product.detail

import product.ProductCard

/** View contract of a product card of a list. */
interface ItemFactory : ProductCard
