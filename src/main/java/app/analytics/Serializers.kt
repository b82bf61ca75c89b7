/*
 * Shared Json instance that resolves contextual Any values through ListToAnySerializer, and so
 * through AnyValueSerializer.
 */
package app.analytics

import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

object Serializers {
    @JvmField
    val json = Json {
        serializersModule = SerializersModule {
            contextual(
                Any::class,
                ListToAnySerializer,
            )
        }
    }
}
