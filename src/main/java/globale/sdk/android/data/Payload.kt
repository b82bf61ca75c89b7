/*
 * Holds result data or a list of errors, both defaulting to null.
 */
package globale.sdk.android.data

import globale.sdk.android.data.models.GlobalEError

data class Payload<T> constructor(
    val data: T? = null,
    val error: List<GlobalEError>? = null
)
