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

    /** Full-screen panels built from their parts. */
    val panels: Panels get() = Panels

    /** Texts of the panels. */
    val texts: Texts get() = Texts

    object Panels {
        /** The customisation panel of [screen]: its rows in [list], [loader] over them. */
        fun customizePanel(screen: app.screens2.Lifecycle, list: app.screens2.ListScreen, loader: app.screens2.LoaderSection): ui.Panel =
            app.shop.CustomizeProductDelegate(screen, list, loader)
    }

    object Texts {
        /** Shown when a mandatory customisation is confirmed without a message. */
        fun emptyMessage(): String = Services.strings.personnalisationAjouterErreur()
    }
}
