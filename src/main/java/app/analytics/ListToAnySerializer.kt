/*
 * Contextual provider that ignores any type arguments and always returns AnyValueSerializer.
 */
package app.analytics

import kotlinx.serialization.KSerializer

object ListToAnySerializer : (List<KSerializer<*>>) -> KSerializer<*> {
    override operator fun invoke(typeArgs: List<KSerializer<*>>): kotlinx.serialization.KSerializer<*> {
        return AnyValueSerializer
    }
}
