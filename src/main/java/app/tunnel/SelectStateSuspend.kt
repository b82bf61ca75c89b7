package app.tunnel

import com.misavo.models.delivery.AddressState

internal suspend fun selectStateSuspend(model: StepDelivery, state: AddressState) {
  // The new state is stored before the address is validated, so validation sees the state passed
  // in here.
  model.stateFlow.setAddressState(state)
  model.stateFlow.validateAddress()
}
