/*
 * Maps an index to the g of a_2.F, which is called with the parent's calendar, the index,
 * weekStart and timeZone.
 */
package calendar2

class WeekIndexMapper(val parent: WeekCalendarView) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        val instance = parent

        return com.google.firebase.perf.util.a_2.F(
            instance.calendar,
            index,
            instance.weekStart,
            instance.timeZone
        ).g
    }
}
