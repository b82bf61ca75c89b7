package dates

import java.time.DayOfWeek

/** The day of the week of ISO number [day] (1 = Monday ... 7 = Sunday); named via getDisplayName. */
fun dayOfWeek(day: Int): DayOfWeek = DayOfWeek.of(day)
