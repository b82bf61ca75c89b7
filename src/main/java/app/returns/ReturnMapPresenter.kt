package app.returns

import app.account.showWhile
import app.di2.Services
import app.richtext.TextSegment
import app.screens2.ComponentFragment
import app.screens2.ItemsState
import app.screens2.ListLive
import app.screens2.LoaderSection
import app.screens2.ProgressPanel
import app.screens2.ScreenContract
import app.ui.ButtonField
import app.ui.TextInputFieldProxy
import com.misavo.models.returns.Return
import com.google.firebase.perf.util.a_2
import com.misavo.models.returns.ReturnRelayPoint
import fields.IconButtonComponentImpl
import injection.LocationService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import maps.MapComponent
import maps.MapComponentImpl
import returnitems.ReturnModeCallbacks
import app.screens.ScreenLifecycleBase
import com.misavo.screens.account.returns.screenStates
import com.misavo.screens.account.returns.set
import state.ConnectedConfState
import kotlin.coroutines.cancellation.CancellationException

/** The relay-point map of a return, under the names its handlers use. */
typealias ReturnMapItem = ReturnMapPresenter
typealias ReturnMapOwner = ReturnMapPresenter

/** A relay point as the map shows it. */
typealias ReturnPointItem = MapComponent.Point

/**
 * The relay-point map of a created return: relay points are looked up in the country of the
 * return's shipping address, by the postal code typed ([ReturnAddressValidation]) or around the
 * phone's position ([LocationResultHandler2]); they show on the map, and the selected one's name,
 * address and opening hours under it. A tapped point becomes the selected one and the points
 * around it are looked up ([ReturnsListCallback]).
 */
class ReturnMapPresenter(
    private val connectedConfState: ConnectedConfState,
    returnData: Return
) : ScreenLifecycleBase(connectedConfState) {

    private val address = returnData.addresses?.shipping?.address

    val relayPointRepository: ReturnRelayPointDataSource =
        Services.sessionService.createReturnRelayPointDataSource(this, connectedConfState)

    /** The points shown now. */
    private var relayPoints: List<ReturnRelayPoint> = emptyList()
    private var query = ""

    override val loader = ProgressPanel()
    override val pageState = ItemsState()
    private val doneAction = ReturnModeCallbacks(onClick = { removeFromStack(null) })
    /** The second button of the page, not shown. */
    private val hiddenAction = ReturnModeCallbacks(onClick = { removeFromStack(null) })
    private val screenState = Services.screenStates.combine(this, doneAction.state, hiddenAction.state, pageState.state)

    /** The map; its markers are the points shown. */
    val mapController = MapComponentImpl()
    /** The selected point's opening days (a [ReturnRelayDayItem] a day). */
    private val days = ShopDaysState(mutableListOf())
    private val relayDetail = Services.primaryService.fetchCarrierOptions(days.rows)
    private val postalCodeInput = TextInputFieldProxy(null, null, null, null, Services.labels.monCompteParametresAdressesCodepostal(),
        { searchPostalCode() }, null, { query = it }, null)
    private val searchButton = ButtonField(null, null, 500L, Services.labels.tunnelEtape2PointRelaisRecherche()) { searchPostalCode() }
    private val gpsButton: IconButtonComponentImpl = IconButtonComponentImpl(Services.icons.returnLocationIcon, { locate() })
    private val mapItem: MapItem = Services.primaryService.computeRestockFee(gpsButton, mapController, loader.getScreen() as LoaderSection, searchButton, postalCodeInput, relayDetail)

    /** Redraws the page's rows. */
    val dispatcher: ListLive get() = pageState.state

    /** Tells that no relay point was found. */
    val emptyState = EmptyState()

    inner class EmptyState {
        fun show() = view.showText(Services.labels.noResults())
    }

    init {
        (view as ComponentFragment<*>).onBackPressed = { removeFromStack(null) }
        hiddenAction.setVisible(false)
        mapController.setOnPointSelected { id -> select(relayPoints.firstOrNull { it.id == id }) }
        pageState.set(listOf(mapItem))
    }

    /** Asks for the location permissions (the app's LocationService lists them), then for the position. */
    private fun locate() {
        val permissions = (a_2.a!!.get(LocationService::class) as LocationService).permissions.map { TextSegment(it.name) }
        view.submitItems(permissions) { granted ->
            if (granted.isNotEmpty()) mapItem.setLocationListener(LocationResultHandler2(this, address))
        }
    }

    private fun searchPostalCode() {
        ClearSelectionAction(this).invoke()
        val typed = query.trim()
        launch(RelayLookupErrorHandler(this)) { ReturnAddressValidation(this@ReturnMapPresenter, address, typed).invoke() }
    }

    /** Runs [block] with the map's loader shown (while any lookup runs); a failure goes to [onError]. */
    fun launch(onError: (Exception) -> Unit, block: suspend (CoroutineScope) -> Unit): Job = launch {
        try {
            loader.showWhile { block(this) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onError(e)
        }
    }

    /** Shows [points] on the map; the selected point stays selected while it is among them, else the first is. */
    fun showRelayPoints(points: List<ReturnRelayPoint>) {
        relayPoints = points
        val items = points.map { ReturnPointItem(it.id, it.latitude, it.longitude, it.name) }
        mapController.setPoints(items)
        select(points.firstOrNull { it.id == mapController.selected } ?: points.firstOrNull())
        ReturnsListCallback(this, LocationResultHandler2(this, address)).invoke(items)
    }

    /** Shows [point]'s name, address and opening hours under the map (none: [clearSelection]). */
    private fun select(point: ReturnRelayPoint?) {
        if (point == null) return clearSelection(null)
        mapController.selectPoint(point.id)
        mapController.moveTo(point.latitude, point.longitude)
        relayDetail.setShopName(point.name)
        relayDetail.setAddressText("${point.address}\n${point.postalCode} ${point.city}")
        days.setRows(point.openingHours.map { (day, hours) -> ReturnRelayDayItem(day, hours) })
        relayDetail.setVisible(true)
    }

    /** No point is selected: the detail hides. */
    fun clearSelection(unused: Any?) {
        mapController.selectPoint(null)
        relayDetail.setVisible(false)
    }

    override val view: ReturnModePresenter get() = screenContract() as ReturnModePresenter

    override fun getScreen(): app.screens2.Item2 = view

    override fun itemsState(): ItemsState = pageState

    override fun progressPanel(): ProgressPanel = loader

    override fun screenContract(): ScreenContract? = screenState

    override fun primaryAction(): ReturnModeCallbacks = doneAction

    override fun secondaryAction(): ReturnModeCallbacks = hiddenAction

    override fun destroy() {
        days.destroy()
        super.destroy()
    }
}
