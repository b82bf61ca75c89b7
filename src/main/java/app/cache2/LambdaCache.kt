package app.cache2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

/**
 * A cache of a value that [block] may answer with null; a null answer is kept like any other
 * until it expires.
 */
open class LambdaCache<D : Any>(
    valueSerializer: KSerializer<D>,
    name: String,
    namespace: String?,
    cache: CacheStore,
    ttl: Long?,
    block: suspend () -> D?,
) : BaseCache<D?>(name, valueSerializer.nullable, namespace, cache, ttl, block)
