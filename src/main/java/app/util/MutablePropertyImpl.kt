/*
 * Implements a mutable two-receiver property whose setter object is built lazily by a
 * SetterFactory. PUBLICATION mode lets concurrent threads each run the factory, but only one
 * result is kept.
 */
package app.util

import descriptors.PropertyDescriptor
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KMutableProperty2

internal class MutablePropertyImpl<D, E, V>(container: Container, descriptor: PropertyDescriptor) :
    PropertyBase<D, E, V>(container, descriptor), KMutableProperty2<D, E, V> {
    /**
     * Casting to Any? type arguments lets the single SetterFactory type serve any instantiation,
     * and the Lazy is then cast back.
     */
    @Suppress("UNCHECKED_CAST")
    val setterHolder: Lazy<SetterImpl<D, E, V>> = lazy(
        LazyThreadSafetyMode.PUBLICATION,
        SetterFactory(this as MutablePropertyImpl<Any?, Any?, Any?>),
    ) as Lazy<SetterImpl<D, E, V>>

    override val setter: KMutableProperty2.Setter<D, E, V>
        get() = setterHolder.value

    class SetterImpl<D, E, V>(override val property: MutablePropertyImpl<D, E, V>) :
        ReflectProperty.Setter<V>(), KMutableProperty2.Setter<D, E, V> {
        override fun invoke(p1: D, p2: E, p3: V) {
            property.setterHolder.value.call(p1, p2, p3)
        }
    }
}
