package app.tunnel

import app.cache2.DataSource
import app.di2.ReturnsService
import app.promocode.PromoCodeSection
import app.richtext.Transition
import app.screens2.CoroutineLauncher
import app.screens2.Item2
import app.screens2.Lifecycle
import app.screens2.ListLive
import app.screens2.ListScreen
import app.screens2.LoaderSection
import app.screens2.ProgressPanel
import app.screens2.VisibilityView
import app.wishlist.WishListPageSource
import com.misavo.models.cart.Cart
import com.misavo.models.cart.Credit
import components.ActionBar
import kotlinx.coroutines.flow.filterNotNull

/** The promo codes screen's view contract: the first commit's CheckoutNavigator, which PromoCodesPresenter names. */
typealias PromoCodesComponent = CheckoutNavigator

/**
 * Base of the promo codes screen: its view ([screen]), its loader ([progressPanel]), and
 * [applyCode], which leaves the screen (back to where it was opened from).
 */
abstract class PromoCodesScreenBase<V : Item2> : ClearableScreen<V>() {
    abstract fun screen(): Item2

    abstract fun progressPanel(): ProgressPanel

    override fun getScreen(): Item2 = screen()

    /** Leaves the screen with [transition] (null: the default one). */
    fun applyCode(transition: Transition?) = removeFromStack(transition)
}

/** The promo codes screen's view: top bar, list of codes and credits, loader. */
fun ReturnsService.promoCodesScreen(
    viewModel: Lifecycle,
    itemTitleState: ActionBar,
    basketState: ListLive,
    navigationState: VisibilityView,
): PromoCodesItem = promoCodesScreen(viewModel, itemTitleState, basketState as ListScreen, navigationState as LoaderSection) as PromoCodesItem

/** System back on the promo codes screen runs [action]. */
fun PromoCodesItem.onTitleMenuClicked(action: () -> Unit) = setOnBackPressed(action)

/** Runs [block] on every value of this source, for as long as the caller's coroutine lives. */
suspend fun <T> DataSource<T>.launchCollect(block: suspend (T) -> Unit) {
    asFlow().filterNotNull().collect { block(it.value) }
}

/** The credits applied to the cart. */
val Cart.userCredits: List<Cart.UserCredit> get() = credits

/** The cart's promotional operations (removable, not re-selectable). */
val Cart.creditCodes get() = operations

/** Total of the credits applied to the cart. */
val Cart.creditAmount: Double get() = credits.sumOf { it.amount }

/** Currency of the cart's amounts. */
val Cart.currency: String get() = isoCurrency

/** The code an applied credit is known by in the cart. */
val Cart.UserCredit.reference: String get() = code

/** The code the cart knows this credit by once applied. */
val Credit.reference: String get() = code

/** Removing an operation from the cart (same row action as [ApplyPromoAction]). */
typealias CreditCodeAction = ApplyPromoAction

/** A section title followed by its [form]. */
fun WishListPageSource.section(form: PromoCodeSection): List<CoroutineLauncher<*>> = listOf(this, form)

/** This row first, then [items]. */
operator fun CoroutineLauncher<*>.plus(items: List<CoroutineLauncher<*>>): List<CoroutineLauncher<*>> = listOf(this) + items
