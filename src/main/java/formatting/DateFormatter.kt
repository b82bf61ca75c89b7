package formatting

/** The date formatter with a fixed pattern, under the name the date fields use. */
typealias DateFormatter = dates.DateFormatter
