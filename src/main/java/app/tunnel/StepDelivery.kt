package app.tunnel

import android.content.Context
import app.account.AlertModel
import app.account.ButtonModel
import app.account.TitleBarModel
import app.account.showWhile
import app.basket.DeliveryModeItem
import app.checkout.ui.ModeHeaderItem
import app.checkout.ui.CmsRequestHelper
import app.checkout.ui.SelectAddressButtonItem
import app.checkout.ui.StepLabelItem
import app.checkout.ui.ToggleBillingAddressItem
import app.checkout.ui.UserInfoInputsItem
import app.delivery.DeliveryInfos
import app.di2.Services
import app.format.stepTitle
import app.screens.EditAddressScreen
import app.screens2.CoroutineLauncher
import app.screens2.ItemsState
import app.screens2.ListScreen
import app.screens2.LoaderSection
import app.screens2.ProgressPanel
import app.screens2.ScreenContract
import app.screens2.SpecHolder
import app.snackbar.BottomSheet
import app.ui.ButtonField
import app.ui.TextInputFieldProxy
import com.misavo.models.delivery.AddressData
import com.misavo.models.delivery.Mode
import com.misavo.models.delivery.RelayPoint
import com.misavo.models.delivery.Selection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.takeWhile
import state.CartState
import state.ConnectedConfState
import tracking.SegmentTracker

/**
 * Delivery step of the checkout. [checkoutSession] tells which selection of the cart the step
 * edits: the normal delivery (true) or the last-minute one (false); [isBillingStep] marks the
 * second delivery step of a mixed cart. Without a [step] the screen was opened from the summary to
 * change the delivery ([readOnly]): validating goes back to it.
 *
 * Rows: the modes of the step (home, relay, store, electronic or last-minute), then for the chosen
 * mode its address (saved-address pick or a new one) or the relay search by postcode with the
 * relay points found and the recipient's names, then the billing address and its "use as billing"
 * toggle; unticked, the saved addresses to pick another billing address from.
 */
class StepDelivery(
    val step: Step?,
    val checkoutSession: Boolean,
    val cartState: CartState,
    val connectedConfState: ConnectedConfState,
    val isBillingStep: Boolean,
) : DeliveryStepBase(cartState, connectedConfState), RelaySearchHost {

    val readOnly: Boolean get() = step == null
    val isReadOnly: Boolean get() = readOnly

    /** The step the next step is numbered from; null when opened from the summary. */
    val selectedOption: Step? = step

    /** Picks the step after this one. */
    val summaryState: TunnelStepRouter by lazy { TunnelStepRouter(connectedConfState, cartState) }

    // The step's data, under the names its actions use.
    val deliveryRepository: DeliveryRepository get() = repository
    val deliveryModel: DeliveryRepository get() = repository
    val stateFlow: DeliveryRepository get() = repository

    val snackbar = AlertModel()
    val dropdownState = TitleBarModel(stepTitle(step, Services.labels.tunnelLivraisonTitre())) { removeFromStack(null) }
    val updateQueue = ProgressPanel()
    val continueButton = ButtonModel()
    val deliveryListState = ItemsState()
    val childComponent: BasketTotals? = BasketTotals()
    val cartTracker = TrackerModel()
    private val sheet = BottomSheet()

    /** Relay recipient's first and last names, sent with the selection. */
    val primaryField = textField(Services.labels.monCompteParametresAdressesPrenom())
    val secondaryField = textField(Services.labels.monCompteParametresAdressesNom())
    override val lastnameInput: TextInputFieldProxy get() = secondaryField

    /** The relay search row: the keyboard's action on its field searches the postcode typed. */
    val relaySearch = CmsRequestHelper(SearchQueryHandler(this))

    override var relayFetchPending: Boolean = false
    override var loadJob: Job? = null
    override val perfAnalytics: SegmentTracker get() = cartTracker.value
    override val context: Context get() = com.google.firebase.perf.util.a_2.a!!.context

    var relayPoints: List<RelayPoint> = emptyList()

    /** The open saved-address picker, and what lists its addresses again when the step is back. */
    private var addressPicker: AddressFormModel? = null
    private var refreshPicker: (() -> Unit)? = null
    private var infos: DeliveryInfos? = null

    /** The saved addresses of the delivery country, offered as billing address while the toggle is off. */
    private val addressBook = Services.sessionService.createAddressStateHolder(fragment, cartState, connectedConfState)
    private var billingAddresses: List<AddressData> = emptyList()

    /** Rows shown now. */
    var sections: List<CoroutineLauncher<*>> = emptyList()

    private val screen = Services.primaryService.computeRestockQuantity(
        this,
        dropdownState.item,
        snackbar.view,
        sheet,
        continueButton.action,
        deliveryListState.getScreen() as ListScreen,
        updateQueue.getScreen() as LoaderSection,
        childComponent!!.getScreenState() as CartSummaryScreen,
    )

    override fun getScreen(): ShippingNavigator = screen

    init {
        continueButton.action.setText(Services.labels.checkoutLabel())
        continueButton.action.setOnClick { launchCoroutine { StepDeliveryValidateCoroutine(this@StepDelivery).validate() } }
        screen.setOnBackPressed { removeFromStack(null) }
        bottomSheet = null
        observe(repository.observeCart().asFlow()) { timed ->
            timed?.value?.let { cart ->
                childComponent?.updateTotals(cart, cartState.countryData.iso2)
                cartTracker.report(this, cart)
            }
        }
        observe(repository.observeAddressForm().asFlow()) { timed -> timed?.value?.let { renderSelection(it) } }
        launchCoroutine {
            // The relay recipient is the user unless other names are typed.
            val user = connectedConfState.bm.userInfosCache.get()
            primaryField.text = user.firstName
            secondaryField.text = user.lastName
            billingAddresses = addressBook.observeAddresses().get()
            repository.observeAddressForm().get()
        }
    }

    /** Runs [block] in the step's scope with the loader shown; a failure shows its error. */
    fun launchCoroutine(block: suspend CoroutineScope.() -> Unit): Job = launch {
        try {
            updateQueue.showWhile { block() }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorHandler(this@StepDelivery).invoke(e)
        }
    }

    /** Shows [error]'s message (or [message]) in the step's alert. */
    fun handleError(error: Exception, message: String?) {
        snackbar.show(
            ScreenContract.Message.Alert(
                title = Services.labels.tunnelPaiementErreur(),
                message = message ?: error.message,
                cancelable = true,
                mainButton = app.snackbar.SnackbarAction(Services.labels.errorDialogAction()) { snackbar.hide() },
                secondaryButton = null,
            )
        )
    }

    /** After the step: the next step, or back to the summary when opened from it. */
    fun continueWith(next: app.screens2.StackScreen<*>?) {
        if (next != null) SpecHolder.INSTANCE.navigateTo(next, null) else removeFromStack(null)
    }

    override fun launchSearch(query: String): Job = launchCoroutine { relayCpChangedJob(query) }

    /**
     * The modes this step offers, each with its row's tap: last-minute ones for the last-minute
     * selection, else the others, each kind selected by its own action.
     */
    private fun modesOf(infos: DeliveryInfos): List<Pair<Mode, () -> Unit>> = with(infos.modes) {
        if (checkoutSession) homeDelivery.map { it to ModeChangeAction(this@StepDelivery, it) } +
            relays.map { it to SetDeliveryModeAction(this@StepDelivery, it) } +
            stores.map { it to SelectModeAction2(this@StepDelivery, it) } +
            electronics.map { it to ModeSelectionAction(this@StepDelivery, it) }
        else lastMinute.map { it to SelectDeliveryModeAction(this@StepDelivery, it) }
    }

    private fun selectionOf(infos: DeliveryInfos): Selection? =
        if (checkoutSession) infos.selection.selectionNormal else infos.selection.selectionLastMinute

    /** Rebuilds the rows from [infos]. */
    fun renderSelection(infos: DeliveryInfos) {
        this.infos = infos
        val selection = selectionOf(infos)
        val rows = ArrayList<CoroutineLauncher<*>>()
        val picker = ArrayList<CoroutineLauncher<*>>()
        rows += StepLabelItem(Services.labels.deliveryTitle())
        for ((mode, onTap) in modesOf(infos)) {
            val chosen = selection?.mode?.id == mode.id
            rows += DeliveryModeItem(mode, chosen, onTap)
            if (chosen) rows += selectionRows(selection!!, mode)
            if (chosen && selection is Selection.WithAddress) picker += addressRows(mode)
        }
        if (selection != null && selection !is Selection.Electronic) {
            val billing = infos.selection.billingAddress
            rows += StepLabelItem(billing?.let { "${it.firstName} ${it.name}, ${it.address}, ${it.postalCode} ${it.city}" }
                ?: Services.labels.monCompteParametresAdressesAdresse())
            rows += Row(ToggleBillingAddressItem(!infos.selection.canSelectDifferentAddressForBillingIfSame) {
                launchCoroutine {
                    SetBillingAddressSelectionCoroutine(this@StepDelivery, !infos.selection.canSelectDifferentAddressForBillingIfSame).run()
                }
            })
            if (infos.selection.canSelectDifferentAddressForBillingIfSame) rows += billingAddresses.map {
                ReturnSlot(it.addressName, it == billing, "${it.firstName} ${it.name}", it.address, it.more, SelectAddressAction(infos.selection, it, this))
            }
        }
        continueButton.action.setSelected(selection != null && (selection !is Selection.Relay || selection.point != null))
        // The picker's rows keep their components: they follow the mode's rows.
        val at = rows.indexOfFirst { it.getScreen() is SelectAddressButtonItem } + 1
        sections = rows.take(at) + picker + rows.drop(at)
        deliveryListState.publish(sections)
    }

    private fun selectionRows(selection: Selection, mode: Mode): List<CoroutineLauncher<*>> = when (selection) {
        is Selection.WithAddress -> listOfNotNull(
            selection.address?.let { StepLabelItem("${it.firstName} ${it.name}, ${it.address}, ${it.postalCode} ${it.city}") },
            Row(SelectAddressButtonItem(ButtonField().apply {
                setText(Services.labels.monCompteParametresAdresses())
                setOnClick(ModeSelectAction(this@StepDelivery, mode))
            })),
        )
        is Selection.Relay -> (listOf<ScreenContract>(relaySearch.getHandler()) +
            relayPoints.map { point ->
                ModeHeaderItem(selection.point?.id == point.id, "${point.name} - ${point.address} ${point.postalCode} ${point.city}",
                    { launchCoroutine { selectRelayPointSuspend(this@StepDelivery, point) } }, false, null)
            } + UserInfoInputsItem(primaryField, secondaryField)).map { Row(it) }
        else -> emptyList()
    }

    /** The rows of the saved-address picker, while it is open for [mode], and its new-address button. */
    private fun addressRows(mode: Mode): List<CoroutineLauncher<*>> {
        val picker = addressPicker?.takeIf { it.mode.id == mode.id } ?: return emptyList()
        return picker.contentState.current().value + Row(SelectAddressButtonItem(ButtonField().apply {
            // A new address, once saved in the cart's country, becomes the mode's address.
            setText(Services.labels.tunnelEtape2ModeLivraisonAjouterAdresse())
            setOnClick {
                SpecHolder.INSTANCE.navigateTo(EditAddressScreen(connectedConfState, null, cartState.countryData,
                    AddressSelectedHandler(picker)), null)
                picker.commit()
            }
        }))
    }

    /** Closes the saved-address picker [picker] (when it is still the open one). */
    fun closeAddressPicker(picker: AddressFormModel) {
        if (addressPicker !== picker) return
        addressPicker = null
        refreshPicker = null
        infos?.let { renderSelection(it) }
    }

    override fun onResume() {
        super.onResume()
        refreshPicker?.invoke()
    }

    /** The chosen saved address (or the new one) becomes the delivery address of [mode]. */
    fun selectAddress(mode: Mode, address: AddressData, isBilling: Boolean) {
        launchCoroutine {
            if (checkoutSession) repository.submitDelivery(mode, address, isBilling)
            else repository.updateDelivery(mode, address, isBilling)
        }
    }

    /** A new address, just created, becomes the delivery address of [mode] (and the billing one). */
    fun createAddress(mode: Mode, address: AddressData, isBilling: Boolean) = selectAddress(mode, address, isBilling)

    /** [address] becomes the billing address; a non-null [allowOther] also sets "other billing address". */
    fun selectBillingAddress(address: AddressData, allowOther: Boolean?) {
        launchCoroutine { repository.saveAddress(address, allowOther) }
    }

    /** Selects [mode] for this step's selection. */
    suspend fun switchDeliveryMode(mode: Mode) {
        if (checkoutSession) repository.selectMode(mode) else repository.confirmMode(mode)
    }

    override fun destroy() {
        sheet.dismiss()
        super.destroy()
    }

    /** One row of the step's list. */
    private class Row(private val view: ScreenContract) : CoroutineLauncher<ScreenContract>() {
        override fun getScreen(): ScreenContract = view
    }

    /** The step's tracker, and the delayed report of the step's view. */
    class TrackerModel {
        val value: SegmentTracker by lazy { com.google.firebase.perf.util.a_2.a!!.get(SegmentTracker::class) }
        private var job: Job? = null

        fun report(step: StepDelivery, cart: com.misavo.models.cart.Cart) {
            if (job == null) job = CoroutineLauncher.launchJob(step) { StepDeliveryCoroutine(step, cart).run() }
        }

        fun destroy() {
            job?.cancel()
        }
    }

    companion object {
        private fun textField(hint: String) = TextInputFieldProxy(null, null, null, null, hint, null, null, {}, null)

        /**
         * Selects [mode] for the step: [fromList] tells the tap came from the modes list, [reload]
         * that the relay points found so far are dropped (the mode changed).
         */
        fun refreshModes(mode: Mode, screen: StepDelivery, fromList: Boolean, reload: Boolean) {
            if (reload) screen.relayPoints = emptyList()
            screen.launchCoroutine {
                screen.switchDeliveryMode(mode)
                if (fromList) screen.deliveryListState.scrollToPosition(0)
            }
        }

        /** Selects [mode]; with [confirm] the selection is also sent to the order. */
        fun applyMode(mode: Mode, screen: StepDelivery, confirm: Boolean) {
            screen.launchCoroutine {
                screen.switchDeliveryMode(mode)
                if (confirm) StepDeliveryValidateCoroutine(screen).validate()
            }
        }

        /**
         * Address picker of [mode]: the saved addresses of the delivery country, listed under the
         * mode; the address picked becomes the delivery address ([asBilling]: also the billing one).
         */
        fun showDeliveryDialog(mode: Mode, screen: StepDelivery, asBilling: Boolean) {
            val picker = AddressFormModel(screen, mode, asBilling)
            screen.addressPicker = picker
            screen.refreshPicker = DeliveryRefreshAction2(picker)
            screen.observe(picker.contentState.asFlow().drop(1).takeWhile { screen.addressPicker === picker }) {
                screen.infos?.let { screen.renderSelection(it) }
            }
            picker.refreshDelivery()
        }

        fun setLoading(screen: StepDelivery, loading: Boolean) {
            screen.updateQueue.getState().setVisible(loading)
        }
    }
}
