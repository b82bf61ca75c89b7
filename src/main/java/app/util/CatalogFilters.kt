package app.util

import app.shop.isEmptySelection
import com.misavo.models.shop.CatalogFilter

/** Whether [filter] offers no size, colour or typology (the list then has no filters button). */
fun hasNoEntries(filter: CatalogFilter): Boolean = filter.isEmptySelection()
