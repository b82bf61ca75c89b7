/*
 * Lets the user pick a DHL pickup slot and submit a scheduled return. The init block loads slots
 * with ReturnSlotsCoroutine under the loader. SlotsByPeriodMapper renders a chosen day's slots
 * from slotsByPeriod, and a selection enables validateButton through slotsState. Pressing the
 * button runs SubmitReturnAction, which creates the return through the same repository and hands
 * the result to onSubmit.
 */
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
import app.screens2.Item2
import app.ui.ToggleView
import app.returns.ReturnPeriodDelegate
import app.returns.ReturnSlotRepository

class DHLPickupTimeSlotViewModel(
  connectedConfState: ConnectedConfState,
  newReturnBuilder: RefundDraft,
  returnMode: ReturnMode,
  address: DHLAddress,
  override val loader: ProgressPanel,
  onSubmit: (ScheduledReturnDraft) -> Unit
) : ScreenLifecycleBase(connectedConfState) {
  override val pageState = ItemsState(ItemsStatus.Kind.Loading)

  /**
   * Starts disabled, so nothing can be submitted until slotsState reports a selection.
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

  /** Creates the return and loads the DHL pickup slots. */
  override val repository: Any = ReturnSlotRepository(coroutineContext, connectedConfState)
  /**
   * This cast holds because repository is built as a ReturnSlotRepository in this class.
   */
  internal val creator: ReturnSlotRepository get() = repository as ReturnSlotRepository

  /** The validate button is enabled while a slot is selected. */
  internal val slotsState = SlotSelectionState { validateButton.setEnabled(it) }

  internal var slotsByPeriod: Map<DateKey, List<Slot>> = emptyMap()
  internal var selectedSlot: Slot? = null
  /**
   * Must stay below validateButton because properties initialize in declaration order, and the
   * view reads validateButton.toggle while it is being built.
   */
  override val view = Services.viewFactory.createTimeSlotView(
    this,
    pageState.content,
    validateButton.toggle as ToggleView,
    SlotsByPeriodMapper(this)
  )

  /** The calendar, given the days having slots. */
  internal val slotsSource get() = view

  private val screenView by stepScreen { view }

  override fun getScreen(): Item2 = screenView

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
