/*
 * Turns an APIResponse into a Payload. A successful response goes through the mapper, and a failed
 * one returns its own errors. Null data or a mapper exception yields mapErrors; anything else
 * thrown yields responseErrors.
 */
package globale.sdk.android.main

import globale.sdk.android.data.APIResponse
import globale.sdk.android.data.Payload
import globale.sdk.android.data.models.GlobalEError

internal fun <X, Y> handleResponse(response: APIResponse<X>, mapper: (X) -> Payload<Y>, mapErrors: List<GlobalEError>, responseErrors: List<GlobalEError>): Payload<Y> {
  return try {
    response.takeIf { it.isSuccess }?.run {
      try {
        mapper(data ?: throw NullPointerException("Api response data is null"))
      } catch (err: Exception) {
        Payload(error = mapErrors)
      }
    } ?: Payload(error = response.errors)
  } catch (err: Exception) {
    Payload(error = responseErrors)
  }
}
