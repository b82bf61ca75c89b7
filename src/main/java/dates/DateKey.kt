package dates

/** A calendar day used as a key; the same type as mo.DateKey. */
typealias DateKey = mo.DateKey
