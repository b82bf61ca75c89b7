package app.ui.binding

/** The binding of the return options (refund mode) screen: its list and validate button. */
typealias ReturnOptionsBinding = ListScreenBinding
