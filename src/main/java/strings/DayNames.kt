package strings

import java.time.DayOfWeek
import java.util.Locale

/**
 * ISO number (1 = Monday ... 7 = Sunday), as text, of the day whose key is [name]: an English day
 * name in any case ("monday") or already a number. [unit] is the kind of key; only "day" is known,
 * other units hand [name] back unchanged.
 */
fun dayName(unit: String, name: String): String {
    if (unit != "day") return name
    val key = name.trim()
    return key.toIntOrNull()?.toString() ?: DayOfWeek.valueOf(key.uppercase(Locale.ROOT)).value.toString()
}
