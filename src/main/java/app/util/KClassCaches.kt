/*
 * Holds per-class caches built on ClassValueCache, and each cache computes its value from a Java
 * class. The type caches resolve the class through the KClassImpl cache, so building either type
 * also fills that class's KClassImpl entry.
 */
package app.util

import app.util.ClassValues.createClassValue
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KType
import kotlin.reflect.full.createType

internal object KClassCaches {
    val kClassImplCache: ClassValueCache<KClassImpl<*>> =
        createClassValue { jClass ->
            KClassImpl(jClass)
        }

    val kClassDataCache: ClassValueCache<KClassData> =
        createClassValue { jClass ->
            KClassData(jClass)
        }

    fun <T: Any> getOrCreateKotlinClass(jClass: Class<T>): KClassImpl<T> {
        // The unchecked cast holds because the entry for jClass is built as KClassImpl(jClass).
        return kClassImplCache[jClass] as KClassImpl<T>
    }

    val typeCache: ClassValueCache<KType> =
        createClassValue { jClass ->
            getOrCreateKotlinClass(jClass).createType(emptyList(), false, emptyList())
        }

    val concurrentCache: ClassValueCache<ConcurrentHashMap<Any, Any>> =
        createClassValue { jClass ->
            ConcurrentHashMap()
        }

    /**
     * Same as typeCache, except the type is marked nullable.
     */
    val nullableTypeCache: ClassValueCache<KType> =
        createClassValue { jClass ->
            getOrCreateKotlinClass(jClass).createType(emptyList(), true, emptyList())
        }
}
