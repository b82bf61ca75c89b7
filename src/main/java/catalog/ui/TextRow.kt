package catalog.ui

import app.screens2.ScreenContract

/** Text row of a catalog page: a description, a subtitle and a note shown as its title. */
interface TextRow : ScreenContract {
    val description: String
    val subtitle: String
    val note: String
}
