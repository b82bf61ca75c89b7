package globale.sdk.android.main

import globale.sdk.android.data.APIResponse
import globale.sdk.android.data.Payload

internal fun <X, Y> handleResponse(response: APIResponse<X>, mapper: (X) -> Payload<Y>, mapErrors: List<Error>, responseErrors: List<Error>): Payload<Y> {
  return try {
    // A response with isSuccess false returns its own errors unchanged.
    response.takeIf { it.isSuccess }?.run {
      try {
        // Null data or a mapper exception yields mapErrors. Anything else thrown yields
        // responseErrors.
        mapper(data ?: throw NullPointerException("Api response data is null"))
      } catch (err: Exception) {
        Payload(errors = mapErrors)
      }
    } ?: Payload(errors = response.errors)
  } catch (err: Exception) {
    Payload(errors = responseErrors)
  }
}
