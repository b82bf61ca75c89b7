package app.account

import app.di2.Services
import app.events.ScreenRegistry
import app.screens2.ComponentFragment
import app.screens2.ItemsState
import app.screens2.ListScreen
import app.screens2.ProgressPanel
import app.screens2.ScreenContract
import app.user.UserLocalized
import app.screens2.StackScreen
import account.AddressEditAction
import com.misavo.models.delivery.AddressData
import state.ConnectedConfState

/**
 * A list row model: [contract] is its view proxy, [itemId] its identity across list updates;
 * [dispose] ends it.
 */
abstract class ListRowLauncher : app.screens2.CoroutineLauncher<ScreenContract>() {
    abstract fun itemId(): Any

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

    private val view = Services.primaryService.queueNotification(
        this, header.view, overlay!!.view, content.getScreen() as ListScreen, footer.view
    ) { launch { refresh() } }

    override fun getScreen(): PaymentMethodsContract = view

    init {
        (view as ComponentFragment<*>).onBackPressed = { finish(null) }
        ScreenRegistry.register(this)
        observe(cardRepository.cardState().asFlow()) { timed ->
            val cards = timed?.value ?: return@observe
            content.setItems(cards.map { card -> PaymentCardItem(card) { deleteCard(it) } })
            view.setBusy(cards.isEmpty())
        }
        launch { footer.showWhile { cardRepository.cardState().fetch(null) } }
    }

    /** Reloads the cards from the server. */
    suspend fun refresh() {
        footer.showWhile { cardRepository.cardState().fetch(0L) }
    }

    /** Asks to confirm, then deletes [card] on the server and from the list. */
    private fun deleteCard(card: com.misavo.models.payment.PaymentCard) {
        val labels = Services.labels
        overlay?.confirm(labels.monCompteParametresModePaiementSuppression(), null, labels.transverseOui(), labels.transverseNon()) {
            launch { footer.showWhile { DeleteCardCoroutine(this@PaymentCardsController, card).run(this@PaymentCardsController) } }
        }
    }
}

/** A saved address row: names and lines of [address]; its buttons edit and delete it. */
class AddressRow(val address: AddressData, onEdit: (() -> Unit)?, onDelete: () -> Unit) : AbstractBasketPresenter() {

    private val item: OrdersContract.OrdersDetailView = Services.primaryService.buildTransactionLine(
        address.addressName,
        // The extra line follows the street on its own line when it is not blank.
        address.address.orEmpty() + if (address.more?.isNotBlank() == true) "\n${address.more}" else "",
        "${address.postalCode} ${address.city} • ${address.countryData.fullLabel}",
        onEdit?.let { AddressEditAction(it) },
        onDelete,
        "${address.firstName} ${address.name}"
    )

    override fun getScreen(): OrdersContract.OrdersDetailView = item
}

/** The "add an address" button row. */
class AddAddressRow(onAdd: () -> Unit) : app.screens2.CoroutineLauncher<ScreenContract>() {
    private val view = AddAddressFactory(onAdd)

    override fun getScreen(): ScreenContract = view
}

/**
 * The user's saved addresses: an "add" row, then one row per address, edited in the address form
 * (EditAddressScreen) or deleted after confirmation.
 */
class AddressesController(private val connectedConf: ConnectedConfState) : StackScreen<OrdersContract>() {

    val header = TitleBarModel(Services.labels.addressesTitle(), { finish(null) })
    val alert = AlertModel()
    val list = ItemsState()
    val loader = ProgressPanel()

    private val view = Services.primaryService.computeFee(
        this, header.view, alert.view, list.getScreen() as ListScreen, loader.view
    )

    override fun getScreen(): OrdersContract = view

    init {
        (view as ComponentFragment<*>).onBackPressed = { finish(null) }
        ScreenRegistry.register(this)
        launch {
            val countries = loader.showWhile { Services.rootState.configBM.addressCountries.fetch(null) }
            // Every saved address is shown (isFavorite false), so the country given is not used
            // to filter; without any country data no address can be shown.
            val anyCountry = countries.values.firstOrNull()
            if (anyCountry == null) {
                list.setItems(emptyList())
            } else {
                val addresses = connectedConf.addresses.observeAddresses(anyCountry, false)
                observe(addresses.asFlow()) { timed ->
                    val rows: List<app.screens2.CoroutineLauncher<*>> = listOf(AddAddressRow { openForm(null) }) +
                        timed?.value.orEmpty().map { address ->
                            AddressRow(address, { openForm(address.id) }) { confirmDelete(address) }
                        }
                    list.setItems(rows)
                }
                loader.showWhile { addresses.get() }
            }
        }
    }

    /** Opens the address form: a new address, or the saved one [addressId]. */
    private fun openForm(addressId: Long?) =
        app.screens2.SpecHolder.INSTANCE.navigateTo(app.screens.EditAddressScreen(connectedConf, addressId), null)

    private fun confirmDelete(address: AddressData) {
        val labels = Services.labels
        alert.confirm(labels.monCompteParametresAdressesSuppression(), null, labels.transverseOui(), labels.transverseNon()) {
            launch { loader.showWhile { connectedConf.addresses.deleteAddress(address.id) } }
        }
    }

    override fun destroy() {
        header.destroy()
        alert.destroy()
        list.destroy()
        loader.destroy()
        super.destroy()
    }
}
