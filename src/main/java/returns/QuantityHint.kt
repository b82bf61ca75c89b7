package returns

/** The tap of a return detail's bottom action row (CacheSection). */
interface QuantityHint : () -> Unit
