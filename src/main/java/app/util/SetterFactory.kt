/*
 * Acts as the lazy setter initializer and creates a new SetterImpl for the wrapped property on
 * each call.
 */
package app.util

internal class SetterFactory(private val property: MutablePropertyImpl<Any?, Any?, Any?>) : () -> MutablePropertyImpl.SetterImpl<Any?, Any?, Any?> {
    override fun invoke(): MutablePropertyImpl.SetterImpl<Any?, Any?, Any?> {
        return MutablePropertyImpl.SetterImpl(property)
    }
}
