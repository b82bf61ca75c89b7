package app.returns

import app.screens2.CoroutineLauncher
import app.screens2.ItemsState
import app.screens2.ListScreen

/** The list view of these items (ItemsState is always built on a ListScreen). */
val ItemsState.itemsState: ListScreen get() = state as ListScreen

/** The components shown as rows; setting them replaces the rows (see [ItemsState.setItems]). */
var ItemsState.items: List<CoroutineLauncher<*>>
    get() = values
    set(value) = setItems(value)

/** Opens an e-mail draft to [email] with the optional [subject] and [body]. */
fun ReturnFooterListener.launchContactScreen(email: String, subject: String?, body: String?) =
    prepareEmail(email, subject, body)
