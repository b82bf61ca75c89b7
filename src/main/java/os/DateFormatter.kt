package os

/** Dates shown with one fixed pattern (see dates.DateFormatter). */
typealias DateFormatter = dates.DateFormatter
