package app.tunnel

import app.screens2.StackScreen

// Names the summary's recap (DeliverySummaryBuilder) uses for the summary step and its pieces.

/** The summary step. */
internal typealias DeliveryStepPresenterBase = StepSummaryPresenter

/** A delivery row's tap: opens the delivery step again ([RefreshCartAction2]). */
internal typealias DeliveryModeSelectedAction = RefreshCartAction2

/** The packaging options step, opened from the summary to change them. */
typealias PackagingOptionsStorage = StepOptions

/** The summary's data. */
internal val StepSummaryPresenter.owner: BasketSummary get() = basketSummary

/** The user's state and the cart's, as the packaging step takes them. */
internal val StepSummaryPresenter.deliveryState: state.ConnectedConfState get() = connectedConfState
internal val StepSummaryPresenter.checkoutState: state.CartState get() = cartState

/** Opens [screen] over the summary. */
internal fun StepSummaryPresenter.push(screen: StackScreen<*>) = navigateTo(screen)
