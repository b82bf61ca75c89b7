package shop

/** Reset of all the filters of a product list. */
interface FiltersListener : () -> Unit
