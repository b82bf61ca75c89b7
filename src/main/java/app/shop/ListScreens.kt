package app.shop

import app.di2.ReturnsService
import app.screens2.ListLive

/** The view of a list section: the list its rows are shown in. */
fun ReturnsService.createListScreen(items: ListLive): ListLive = items
