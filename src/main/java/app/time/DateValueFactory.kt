package app.time

import values.DateValue

/** Dates the screens compare with (credit expiry...). */
object DateValueFactory {
    /** Today at midnight, in the device's time zone. */
    @JvmStatic
    fun today(): DateValue = DateValue.today()

    @JvmStatic
    fun now(): DateValue = DateValue.now()
}
