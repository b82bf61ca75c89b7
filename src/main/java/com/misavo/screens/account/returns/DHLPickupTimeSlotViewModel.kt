package com.misavo.screens.account.returns

import com.misavo.models.returns.ReturnMode
import com.misavo.models.returns.Slot
import com.misavo.screens.account.returns.NewReturn.RefundDraft
import com.misavo.screens.account.returns.NewReturn.ScheduledReturnDraft
import state.ConnectedConfState
import app.di2.Services
import mo.DateKey
import app.screens.ScreenLifecycleBase
import app.screens2.ItemsState
import app.screens2.ItemsStatus
import app.screens2.ProgressPanel
import app.ui.ToggleView
import app.returns.ReturnPeriodDelegate

class DHLPickupTimeSlotViewModel(
  connectedConfState: ConnectedConfState,
  newReturnBuilder: RefundDraft,
  returnMode: ReturnMode,
  address: DHLAddress,
  override val loader: ProgressPanel,
  onSubmit: (ScheduledReturnDraft) -> Unit
) : ScreenLifecycleBase(connectedConfState) {
  /**
   * Starts in the Loading state.
   */
  override val pageState = ItemsState(ItemsStatus.Kind.Loading)

  /**
   * Starts disabled; the submit action also ignores presses while selectedSlot is null.
   */
  override val validateButton = ReturnPeriodDelegate(
    enabled = false,
    action = SubmitReturnAction(
      screen = this,
      newReturnBuilder = newReturnBuilder,
      returnMode = returnMode,
      address = address,
      onSubmit = onSubmit
    )
  )

  /**
   * Days missing from this map are ignored by SlotsByPeriodMapper.
   */
  internal var slotsByPeriod: Map<DateKey, List<Slot>> = emptyMap()
  /**
   * Null until a slot is picked; SubmitReturnAction does nothing while null.
   */
  internal var selectedSlot: Slot? = null
  /**
   * Declared after slotsByPeriod and selectedSlot so both are initialized before the view receives
   * this screen.
   */
  override val view = Services.viewFactory.createTimeSlotView(
    this,
    pageState.content,
    validateButton.toggle as ToggleView,
    SlotsByPeriodMapper(this)
  )

  /**
   * Runs after every property above is initialized, with the loader shown during slot loading.
   */
  init {
    launch(loader = loader) {
      ReturnSlotsCoroutine(
        screen = this@DHLPickupTimeSlotViewModel,
        returnMode = returnMode,
        address = address
      )
    }
  }
}
