package datetime

typealias DateValue = values.DateValue
typealias ExpirationDateSerializer = values.ExpirationDateSerializer
typealias DateSerializer = values.DateSerializer

/** Current time as a DateValue. */
object Clock {
    fun now(): DateValue = DateValue.now()
}
