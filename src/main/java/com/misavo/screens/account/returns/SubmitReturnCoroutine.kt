/*
 * Creates a scheduled pickup return. It merges the refund draft with the mode, the slot's start
 * and close time texts and the address into a PickupDraft. It then creates the return from that
 * draft and reports a ScheduledReturnDraft that holds both.
 */
package com.misavo.screens.account.returns

import com.misavo.models.returns.ReturnMode
import com.misavo.models.returns.Slot
import com.misavo.screens.account.returns.NewReturn.RefundDraft
import com.misavo.screens.account.returns.NewReturn.PickupDraft
import com.misavo.screens.account.returns.NewReturn.ScheduledReturnDraft
import app.returns.ReturnCreator

internal suspend fun submitReturnCoroutine(
  newReturnBuilder: RefundDraft,
  returnMode: ReturnMode,
  slot: Slot,
  address: DHLAddress,
  onSubmit: (ScheduledReturnDraft) -> Unit,
  screen: DHLPickupTimeSlotViewModel
) {
  val pickupDraft = PickupDraft(
    newReturnBuilder.order,
    newReturnBuilder.products,
    newReturnBuilder.refundMode,
    newReturnBuilder.additionalInformation,
    returnMode,
    slot.startTimeText,
    slot.closeTimeText,
    address
  )

  // Suspends until the return is created; if creation throws, onSubmit is never called.
  val createdReturn = (screen.repository as ReturnCreator).createReturn(pickupDraft.toNewReturn())
  // Fields are read from pickupDraft, so the reported draft carries the same values the
  // PickupDraft was built with.
  onSubmit(
    ScheduledReturnDraft(
      pickupDraft.order,
      pickupDraft.products,
      pickupDraft.refundMode,
      pickupDraft.additionalInformation,
      pickupDraft.returnMode,
      pickupDraft.pickupDateAndTime,
      pickupDraft.pickupClosingTime,
      pickupDraft.pickupAddress,
      createdReturn
    )
  )
}
