package customization

/** Tap on one symbol of the customisation keyboard; the row knows its symbol. */
interface SymbolTapListener : () -> Unit
