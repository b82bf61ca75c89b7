package app.components

/** The characters a form's text fields take: letters, digits, spaces and the punctuation of addresses and names. */
val defaultFieldRegex = Regex("[\\p{L}\\p{N}\\p{Zs}'’.,;:/°()&+-]*")
