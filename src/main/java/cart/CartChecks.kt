package cart

/** Same class as state.CartContext. */
typealias CartContext = state.CartContext

/** Thrown when a cart call runs without a country context, or with one that is no longer current. */
object CartException : IllegalStateException("No current cart context") {
    private fun readResolve(): Any = CartException
}

/**
 * Checks that [conf] is still the country context of its root state, so that a call started
 * before a country change does not fill the new country's caches; throws [CartException] otherwise.
 */
fun checkConf(conf: CartContext) {
    if (conf.rootState.cartContext?.infos != conf.infos) throw CartException
}

/** Same check as [checkConf], on the context itself. */
fun CartContext.ensureValid() = checkConf(this)
