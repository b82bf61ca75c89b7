package ui

/** A full-screen panel's view, as its screen model shows it. */
typealias Panel = app.screens2.Item2

/** A panel that can be closed by the user (back or its close button). */
typealias BasePanel = app.screens2.ComponentFragment<*>
