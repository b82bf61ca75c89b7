package customization

/** Tap on one symbol of the customisation keyboard. */
fun interface SymbolTapListener {
    fun onTapSymbol(symbol: Char)
}
