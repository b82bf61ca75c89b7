package time

typealias DateValue = values.DateValue

/** The current time, as the cart expiry checks compare it. */
fun currentInstant(): DateValue = DateValue.now()
