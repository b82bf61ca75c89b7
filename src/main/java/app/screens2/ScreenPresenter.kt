package app.screens2

/** A screen's view proxy as its model handles it (back presses, status bar). */
typealias ScreenPresenter = ComponentFragment<*>
