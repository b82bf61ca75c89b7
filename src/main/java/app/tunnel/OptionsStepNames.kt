package app.tunnel

import app.screens2.StackNavigator
import app.screens2.StackScreen
import com.misavo.models.cart.Packaging

// Names the packaging options step uses for itself and its pieces.

/** Picks the checkout step after the current one. */
typealias TunnelNavigator = TunnelStepRouter

/** The packaging options step and its base. */
typealias PackagingOptionsViewModel = StepOptions
typealias PackagingOptionsBase = StepOptionsBase

/** The step's view contract: the first commit's DeliveryEventSink, which StepOptionsBase names. */
typealias OptionsStep = DeliveryEventSink

/** The packaging options data of the cart. */
fun app.di2.ComponentContract.tunnelRepository(scope: kotlinx.coroutines.CoroutineScope, cartState: state.CartState, connectedConfState: state.ConnectedConfState): TunnelRepository =
    createCartLinesUpdater(scope, cartState, connectedConfState)

/** The packaging options data of the step. */
val StepOptions.basketRepository: TunnelRepository get() = store

/** Back from the step (its header's back action). */
fun StepOptionsBase.refreshOptions(transition: app.richtext.Transition?) = goBack(transition)

/** Saves the options ticked, then goes on (see [stepOptionsValidateCoroutine]). */
internal suspend fun StepOptions.submitOptions() = stepOptionsValidateCoroutine()

/** Opens [screen]; [intent] is the transition. */
fun StackNavigator.open(screen: StackScreen<*>, intent: app.richtext.Transition?) = navigateTo(screen, intent)

/** An option ticked before the step, and its reference. */
val Packaging.Article.Option.isSelected: Boolean get() = selected
val Packaging.Article.Option.code: String get() = reference

/** A header's action bar. */
val app.product.ui.TitledActionItem.state: app.product.ui.MenuItemHost get() = item

/** A button's view. */
val app.returns.ReturnPeriodDelegate.text: app.ui.ButtonField get() = delegate as app.ui.ButtonField

/** Shows [text] on the button. */
fun app.ui.ButtonField.update(text: String) = setText(text)

/** The packaging step's view: header, validate button, options list, loader; [nextAsSubmit] shows the skip action. */
fun app.di2.ReturnsService.optionsScreen(
    viewModel: app.screens2.Lifecycle,
    itemTitleState: components.ActionBar,
    messageState: app.ui.ButtonField,
    basketState: app.screens2.ListLive,
    navigationState: app.screens2.VisibilityView,
    nextAsSubmit: Boolean,
    next: () -> Unit,
): StepOptionsFactory = fetchRefundRecord(viewModel, itemTitleState, messageState, basketState as app.screens2.ListScreen,
    navigationState as app.screens2.LoaderSection, nextAsSubmit, next)

/** The header's back action runs [action]. */
fun StepOptionsFactory.onTitleMenuClicked(action: () -> Unit) = setOnBackPressed(action)
