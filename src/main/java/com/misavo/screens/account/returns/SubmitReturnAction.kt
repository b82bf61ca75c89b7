/*
 * Validate-button handler that submits the return for the currently selected slot.
 */
package com.misavo.screens.account.returns

import com.misavo.models.returns.ReturnMode
import com.misavo.screens.account.returns.NewReturn.RefundDraft
import com.misavo.screens.account.returns.NewReturn.ScheduledReturnDraft

internal class SubmitReturnAction(
  private val screen: DHLPickupTimeSlotViewModel,
  private val newReturnBuilder: RefundDraft,
  private val returnMode: ReturnMode,
  private val address: DHLAddress,
  private val onSubmit: (ScheduledReturnDraft) -> Unit
) : () -> Unit {
  override fun invoke() {
    // With no selected slot the press does nothing. The slot is read now, so a later change does
    // not affect this submission.
    screen.selectedSlot?.let { slot ->
      screen.launch(loader = screen.loader) {
        submitReturnCoroutine(
          newReturnBuilder = newReturnBuilder,
          returnMode = returnMode,
          slot = slot,
          address = address,
          onSubmit = onSubmit,
          screen = screen
        )
      }
    }
  }
}
