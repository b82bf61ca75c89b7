package app.registry

/** Screens whose failures are shown to the user (same registry as app.events). */
typealias ScreenRegistry = app.events.ScreenRegistry
