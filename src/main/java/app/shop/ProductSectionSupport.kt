package app.shop

import app.di2.ReturnsService
import app.screens2.ListLive
import app.screens2.ListScreen

/** The title block of a product section over [list] (a list view of the section's rows). */
fun ReturnsService.createTitleState(list: ListLive, title: String): LastSeenArticlesItem =
    createTitleState(list as ListScreen, title)

/** Hides the section (title and rows) or shows it again. */
fun LastSeenArticlesItem.setHidden(hidden: Boolean) = setLoading(hidden)
