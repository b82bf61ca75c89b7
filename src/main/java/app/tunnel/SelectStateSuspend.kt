package app.tunnel

import com.misavo.models.delivery.AddressState

internal suspend fun selectStateSuspend(model: StepDelivery, state: AddressState) {
  // The address is validated before the new state is stored, so validation never sees the state
  // passed in here.
  model.stateFlow.validateAddress()
  model.stateFlow.setAddressState(state)
}
