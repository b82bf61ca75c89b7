package app.cart

import android.util.Base64
import app.json.JsonHolder
import com.misavo.model.models.keycloak.TokenPayload

// The payload is the second, base64url-encoded segment of the JWT.
fun String.parseTokenPayload() : TokenPayload {
    val json = JsonHolder.json
    val jwtParts = split('.')
    // A token without a '.' has no second segment, so this index throws IndexOutOfBoundsException.
    val payload = jwtParts[1]
    val jwtPayloadInBytes = Base64.decode(payload, Base64.URL_SAFE)
    return json.decodeFromString(TokenPayload.serializer(), jwtPayloadInBytes.toString(Charsets.UTF_8))
}
