package mo

/** A calendar day used as a key (pickup slots grouped by day). */
typealias DateKey = kotlinx.datetime.LocalDate
