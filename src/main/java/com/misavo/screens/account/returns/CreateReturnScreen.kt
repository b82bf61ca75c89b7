/*
 * Hosts the four-step return flow by joining a header, a loader, a stepper and a stack of step
 * pages into one view. At construction it pushes the order page and, as far as the given draft has
 * progressed, the items page, the details page and finally a coroutine that picks the return mode,
 * moving the stepper along with each push. The order step's callback advances the flow by storing
 * the new draft, selecting the next stepper index and pushing the next page. Back navigation
 * undoes one page and one stepper step at a time.
 */
package com.misavo.screens.account.returns

import base.BaseScreen
import com.misavo.screens.account.returns.NewReturn.OrderDraft as OrderSelected
import com.misavo.screens.account.returns.NewReturn.ProductsDraft as ItemsSelected
import com.misavo.screens.account.returns.NewReturn.RefundDraft as InformationFilled
import state.ConnectedConfState
import core.BackHandler
import core.CreateReturnView
import core.PopTransition
import delivery.StepDeliveryItem
import di.Dependencies
import nav.BackPressView
import nav.Component
import nav.ComponentView
import nav.Loader
import nav.NavigationStack
import steps.ReturnStepItem as StepItem
import steps.StepState
import steps.Stepper
import topbar.Header

class CreateReturnScreen(
    val connectedConfState: ConnectedConfState,
    var newReturn: NewReturn.NewReturnDraft?,
) : BaseScreen(connectedConfState, 3) {

    /**
     * The header's back arrow and the view's back press both route to treatBack.
     */
    val header = Header(Dependencies.translations.createReturnTitle(), { treatBack() })
    val loader = Loader()
    val navigation = NavigationStack()

    init {
        ArrayList<Any>()
    }

    val stepper: Stepper = Stepper(
        listOf(
            StepItem(Dependencies.translations.returnStepOrder(), StepState.CURRENT),
            StepItem(Dependencies.translations.returnStepItems(), StepState.NEXT),
            StepItem(Dependencies.translations.returnStepDetails(), StepState.NEXT),
            StepItem(Dependencies.translations.returnStepMode(), StepState.NEXT),
        )
    ) { index ->
        // A click on an already completed step goes back to it
        val selected = stepper.adapter.items[index] as StepDeliveryItem
        // Only steps marked PREVIOUS react to a click; a click on the current or a later step
        // changes nothing.
        if (selected.stepItem.get().state == StepState.PREVIOUS) {
            // Stepper index i matches page i, so keeping pages 0 to index rewinds the flow. For
            // example, clicking step 1 while on step 3 keeps only the order and items pages.
            val pages = navigation.state.pages.subList(0, index + 1)
            navigation.setState(NavigationStack.State(pages, null))
            stepper.select(index)
        } else {
            (stepper.adapter.items[index] as StepDeliveryItem).stepItem.get().state
        }
    }

    val view: CreateReturnView = Dependencies.viewFactory.createReturnView(
        this,
        header.view,
        loader.state,
        navigation.content,
        stepper.view
    )

    init {
        (view as BackPressView).setOnBackPressed(::treatBack)
        // Index 0 is selected before the first push, so the stepper and the page stack start out
        // aligned.
        stepper.select(0)
        navigation.push(
            CreateReturnSelectOrderScreen(connectedConfState, loader, newReturn, OnNewReturnStepAction(this)),
            null
        )
        // Reopen the steps the return has already gone through
        val step = newReturn
        // The checks are nested, so an items draft is reopened only if it is also an order draft,
        // and a details draft only if it is also both of those.
        if (step is OrderSelected) {
            stepper.select(1)
            navigation.push(
                CreateReturnSelectItemsScreen(connectedConfState, loader, step, OnItemsStepAction(this)),
                null
            )
            if (step is ItemsSelected) {
                stepper.select(2)
                navigation.push(
                    CreateReturnDetailsScreen(connectedConfState, loader, step, OnDetailsStepAction(this)),
                    null
                )
                if (step is InformationFilled) {
                    stepper.select(3)
                    // The mode page is not pushed here; the coroutine fetches the eligible modes
                    // first and pushes the page itself while the loader is shown.
                    launch(null, loader, OpenFinalScreenCoroutine(this, step))
                }
            }
        }
    }

    /** The draft as far as the flow got, under the names the step callbacks use. */
    var currentReturn: NewReturn.NewReturnDraft?
        get() = newReturn
        set(value) { newReturn = value }

    /** The signed-in state the flow works for. */
    val connectionState: ConnectedConfState get() = connectedConfState

    /** The stack of step pages. */
    val backStack: NavigationStack get() = navigation

    private fun treatBack() {
        // When more than one page is open, the top page may consume back itself. Only if it has no
        // handler or declines is it popped, with the stepper moved back one step but never below
        // 0. On the first page, back closes the whole flow.
        if (navigation.state.pages.size > 1) {
            val backHandler = navigation.state.pages.last() as? BackHandler
            if (backHandler == null || !backHandler.handleBack()) {
                val current = stepper.currentIndex
                if (current > 0) {
                    stepper.select(current - 1)
                }
                navigation.pop(PopTransition)
            }
        } else {
            close(null)
        }
    }

    /**
     * These overrides hand the base screen the parts built above.
     */
    override fun contentStack(): NavigationStack = navigation

    override fun stepperComponent(): Component = stepper

    override fun loaderComponent(): Loader = loader

    override fun screenView(): ComponentView = view

    override fun headerComponent(): Component = header

    /** The flow's loader, which the steps show while they load. */
    val store: Loader get() = loader

    /** Leaves the flow (to the help screen, for a defective item). */
    fun resetRefund(transition: app.richtext.Transition?) = close(transition)
}
