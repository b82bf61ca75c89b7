/*
 * Wraps one cart token string bound to the lowercase cartToken JSON key.
 */
package globale.sdk.android.data.models.apimodels

import json.JsonName

data class TokenModel(@JsonName("cartToken") val cartToken: String)
