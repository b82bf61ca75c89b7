package com.misavo.components

import app.screens2.BoxView
import app.screens2.ItemDelegate
import app.screens2.ListLive
import app.screens2.ListScreen
import app.screens2.LoaderSection
import com.misavo.cards.ProductCard

/** A piece of a page that is shown through one view proxy. */
interface Component {
    val view: ItemDelegate<*>
}

/**
 * Busy state of a page: [flow] is the page's loading overlay, shown while at least one task run
 * through [whileBusy] is in progress.
 */
class EventChannel {
    val flow = LoaderSection()
    private var running = 0

    fun setBusy(busy: Boolean) {
        running = if (busy) running + 1 else (running - 1).coerceAtLeast(0)
        flow.setVisible(running > 0)
    }

    suspend fun <T> whileBusy(block: suspend () -> T): T {
        setBusy(true)
        try {
            return block()
        } finally {
            setBusy(false)
        }
    }
}

/** A view that reports its back requests (back button and system back) to listeners. */
interface ListenerHost {
    fun addListener(listener: () -> Unit)
}

/** A box of components shown one after the other ([state] is the box). */
class ComponentList(items: List<Component>) {
    val state = BoxView(items.map { it.view })
    var items: List<Component> = items
        private set

    fun setItems(items: List<Component>) {
        this.items = items
        state.setItems(items.map { it.view })
        // BoxView shows its views while "enabled" (its hidden state holds the shown flag).
        state.setEnabled(items.isNotEmpty())
    }
}

/**
 * A horizontal list of product cards ([state]). [limit] caps the number of cards shown; 0 shows
 * them all.
 */
class CardList(val limit: Int) {
    val state = ListScreen(ListLive.Choice.Enabled(within = false), false, false, false, true)
    var cards: List<ProductCard> = emptyList()
        private set

    fun setCards(cards: List<ProductCard>) {
        this.cards = if (limit > 0) cards.take(limit) else cards
        state.updateRows(this.cards.map { Triple(it.view, it.key, null) })
    }
}
