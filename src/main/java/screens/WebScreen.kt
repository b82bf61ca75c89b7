package screens

/** A web page's view (bar, loader, web view). */
typealias WebScreen = app.screens.WebViewScreen
