package app.ui.binding

/** The binding of a relay point row (the relay map's detail), under the name its visibility observer gives it. */
typealias StatusBinding = StoreHoursItemBinding
