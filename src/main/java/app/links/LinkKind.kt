package app.links

/** The kind of site page a settings row links to. */
typealias LinkKind = app.strings.Track
