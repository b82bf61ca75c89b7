package app.actions

/** The kind of site page an account row links to. */
typealias ActionKinds = app.strings.Track
