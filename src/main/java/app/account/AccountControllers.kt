package app.account

import app.di2.Services
import app.events.ScreenRegistry
import app.screens2.ComponentFragment
import app.screens2.ItemsState
import app.screens2.ListScreen
import app.screens2.ProgressPanel
import app.screens2.ScreenContract
import app.user.UserLocalized

/**
 * A list row model: [contract] is its view proxy, [itemId] (or [subtitle]) its identity across
 * list updates; [dispose] ends it.
 */
abstract class ListRowLauncher : app.screens2.CoroutineLauncher<ScreenContract>() {
    open fun itemId(): Any = subtitle()

    /** The row's key among its list's rows (the row itself unless told). */
    open fun subtitle(): Any = this

    abstract fun contract(): ScreenContract

    override fun getScreen(): ScreenContract = contract()

    open fun dispose() {
        super.destroy()
    }

    override fun destroy() = dispose()
}

/** Runs [block] with the loader of this panel shown (the loader hides when no load runs). */
suspend fun <T> ProgressPanel.showWhile(block: suspend () -> T): T {
    pendingCount += 1
    visibilityView.setVisible(true)
    try {
        return block()
    } finally {
        decrement()
    }
}

/**
 * The saved payment cards of the user: one row per card (with its delete button), a message when
 * there is none, pull to refresh.
 */
class PaymentCardsController(userLocalized: UserLocalized) : PaymentMethodsScreen(userLocalized) {

    val header = TitleBarModel(Services.labels.monCompteParametresModePaiement(), { finish(null) })
    val content = ItemsState()
    val footer = ProgressPanel()
    val overlay: AlertModel? = AlertModel()

    /** The dialog that confirms a card deletion. */
    val paymentCardsState: AlertModel? get() = overlay

    private val view = Services.primaryService.queueNotification(
        this, header.view, overlay!!.view, content.getScreen() as ListScreen, footer.view
    ) { launch { refresh() } }

    override fun getScreen(): PaymentMethodsContract = view

    init {
        (view as ComponentFragment<*>).onBackPressed = { finish(null) }
        ScreenRegistry.register(this)
        observe(cardRepository.cardState().asFlow()) { timed ->
            val cards = timed?.value ?: return@observe
            content.setItems(cards.map { card -> PaymentCardItem(card) { DeleteCardAction(this, it)() } })
            view.setBusy(cards.isEmpty())
        }
        launch { footer.showWhile { cardRepository.cardState().fetch(null) } }
    }

    /** Reloads the cards from the server. */
    suspend fun refresh() {
        footer.showWhile { cardRepository.cardState().fetch(0L) }
    }
}
