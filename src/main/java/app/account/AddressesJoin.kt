package app.account

import app.cache2.DataSource
import app.cart.AddressRepositoryImpl
import app.di2.AppCoroutineContext
import app.di2.ComponentContract
import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract
import com.misavo.models.delivery.AddressData
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import state.ConnectedConfState
import kotlin.coroutines.CoroutineContext

/** The address list screen, under the name its delete step uses. */
typealias Addresses = AddressesGen

/** The model of the address list (AddressesBaseScreen): the user's address book. */
internal fun ComponentContract.createPresenter(coroutineContext: AppCoroutineContext, connectedConfState: ConnectedConfState): AddressRepositoryImpl =
    connectedConfState.addresses

/** The address book the list reads and deletes from. */
internal val AddressesGen.addressRepository: AddressRepositoryImpl get() = presenter

/** The confirmation dialog of the list (asks before an address is deleted). */
val AddressesGen.dispatcher: AlertModel get() = pagerState

// The parts of the address list, as its base screen releases them.
val AddressesGen.addressesComponent: app.screens2.ItemsState get() = addressListState
val AddressesGen.addComponent: CarouselBinding get() = addAddressItem
val AddressesGen.footerComponent: WishlistPresenter get() = footerItem
val AddressesGen.dialogComponent: AlertModel? get() = pagerState

/** Ends this part (same as destroy). */
fun CoroutineLauncher<*>.dispose() = destroy()

/** This element followed by [rest]. */
fun <T> T.d1(rest: List<T>): List<T> = listOf(this) + rest

/**
 * Runs [onChanged] with the value of this source and with each later one, until the calling
 * coroutine ends; the value is loaded when none is fresh.
 */
suspend fun <D> DataSource<D>.observe(onChanged: (D) -> Unit) = coroutineScope {
    launch { get() }
    asFlow().collect { timed -> timed?.let { onChanged(it.value) } }
}

/** Starts the deletion [task] in [launcher]'s scope. */
fun CoroutineLauncher.Companion.start(
    launcher: CoroutineLauncher<*>,
    context: CoroutineContext?,
    start: CoroutineStart?,
    task: DeleteAddressContinuation,
    defaults: Int,
): Job = launch(launcher, context, start) { task.run() }

/** The "add an address" button row of the address list; a tap runs [onAdd]. */
class CarouselBinding(onAdd: () -> Unit) : CoroutineLauncher<ScreenContract>() {
    private val view = AddAddressFactory(onAdd)

    override fun getScreen(): ScreenContract = view
}
