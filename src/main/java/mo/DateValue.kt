package mo

typealias DateValue = values.DateValue

/** Minifier name of the same date type. */
typealias f_2 = values.DateValue
