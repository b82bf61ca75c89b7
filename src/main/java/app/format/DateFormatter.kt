package app.format

/** The date formatter of the account lists (month headers...). */
typealias DateFormatter = dates.DateFormatter
