package app.cart

/**
 * Code of a "poisson" promotional operation; its name is the code shown and copied. StockItemRow
 * names it StockType.
 */
enum class OperationPoissonCode { POISSONBLEU, POISSONLUNE, POISSONROUGE, CLOWNFISH, GOLDFISH }

typealias StockType = OperationPoissonCode
