package com.misavo.screens.account.returns

import app.di2.ReturnsService
import app.di2.Services
import app.screens2.Lifecycle
import app.screens2.LoaderSection
import app.screens2.ScreenContract
import app.screens2.StackView
import components.ActionBar
import core.CreateReturnView
import stepper.StepIndicator

/** The view factory, under the name the return flow screens use. */
val Services.viewFactory: ReturnsService get() = primaryService

/** The create-return flow screen's view: its action bar, loader, step stack and stepper. */
fun ReturnsService.createReturnView(
    owner: Lifecycle,
    actionBar: ActionBar,
    loader: ScreenContract,
    stack: ScreenContract,
    stepper: StepIndicator
): CreateReturnView = applyDiscount(owner, actionBar, loader as LoaderSection, stack as StackView, stepper)

/** The return modes (and shops) open to the order [orderId] (GET `v1/order/{id}/return-mode`). */
suspend fun app.returns.ReturnRepository.getEligibleReturnModes(orderId: String): com.misavo.models.returns.EligibleOrderReturnModes =
    fetchEligibleModes(orderId)

/** The order's id: its number. */
val com.misavo.models.returns.ReturnableOrder.id: String get() = number
val com.misavo.models.returns.ReturnableOrder.uid: String get() = number

/** The return a scheduled (DHL pickup) draft confirmed: the one created for it. */
val NewReturn.ScheduledReturnDraft.confirmation: com.misavo.models.returns.Return get() = existingReturn
