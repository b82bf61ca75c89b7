package app.ui

import app.di2.ReturnsService
import app.di2.Services
import app.strings.AndroidStringProvider
import app.strings.IconRegistry

/** The app's texts, icons and view factory, under the names screens use (see [Services]). */
object Ui {
    val strings: AndroidStringProvider get() = Services.strings
    val icons: IconRegistry get() = Services.icons
    val views: ReturnsService get() = Services.views
}
