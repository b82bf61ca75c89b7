package app.tunnel

import app.account.AccountConnectedScreen
import app.strings.AndroidStringProvider
import app.component.Component
import app.connection.ConnectionScreen
import app.di2.ReturnsService
import app.di2.Services
import app.screens2.ListScreen
import app.screens2.LoaderSection
import app.screens2.ListLive
import app.screens2.VisibilityView
import app.screens2.StackNavigator
import app.screens2.StackScreen
import app.snackbar.AlertComponent
import app.snackbar.BottomSheet
import app.snackbar.SnackBarView
import app.strings.IconRegistry
import app.ui.ButtonField
import components.ActionBar
import state.ConnectedConfState

/** Look of the basket screen: the color of the status bar over it. */
object BasketAppearance {
    fun get(): app.richtext.ColorValue = Services.colors.primaryColor()
}

/** Look of the screens (status bar color). */
val Services.appearance: BasketAppearance get() = BasketAppearance

/** The view factory, as the basket reaches it. */
val Services.factory: ReturnsService get() = primaryService

/**
 * The basket view: top bar, loader ([progress]), alerts ([dialog]), the bottom sheet of the sheets
 * opened from the basket ([overlay]), checkout button, rows ([list]) and snackbar.
 */
fun ReturnsService.createBasketView(
    screen: Basket,
    topBar: ActionBar,
    progress: VisibilityView,
    dialog: AlertComponent,
    checkoutButton: ButtonField,
    list: ListLive,
    overlay: BottomSheet,
    snack: SnackBarView,
    onTapToPromoCodes: () -> Unit,
): BasketScreenView = recordEvent(screen, topBar, dialog, overlay, checkoutButton, list as ListScreen, progress as LoaderSection, snack, onTapToPromoCodes)

/** The basket view (layout basket). */
typealias BasketScreenView = PromoCodesScreen

/** Label of the checkout button. */
fun AndroidStringProvider.checkoutLabel(): String = panierRecapitulatifCommander()

/** Icon of the button that closes a screen opened over the tabs. */
fun IconRegistry.headerIcon() = actionIcon()

/** Shows [items] as the rows of the list, in order. */
fun app.screens2.ItemsState.update(items: List<Component>) = setItems(items)

/** Opens [screen] on this stack. */
fun StackNavigator.push(screen: StackScreen<*>, transition: app.richtext.Transition?) = navigateTo(screen, transition)

/** [this] row first, then [items]. */
fun Component.wrap(items: List<Component>): List<Component> = listOf(this) + items

/** The screens of this stack, last on top. */
val StackNavigator.stack: StackNavigator.State get() = state

/** Replaces the screens of this stack. */
fun StackNavigator.setStack(stack: StackNavigator.State) = updateState(stack)

/** The account screen of the basket's country: the signed-in user's, or the guest menu. */
fun AccountScreen(confState: state.CartContext): StackScreen<*> =
    confState.rootState.connectedConf()?.let { AccountConnectedScreen(it) } ?: app.account.AccountScreen()

/** The screen opened from the basket's reductions link once signed in: the cart's promo codes and credits. */
fun CheckoutScreen(account: ConnectedConfState, cartState: state.CartState): StackScreen<*> =
    PromoCodes(cartState, account)
