/*
 * Wraps an Instant for API dates, with ordering, durations and a lenient parser. parse tries the
 * known formats in a fixed order and returns the first that succeeds. Two serializers read with
 * parse and write either a full ISO instant or only the local calendar date.
 */
package values

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * A point in time as the APIs send it (ISO-8601 text); compared and shown by the app.
 */
@Serializable(with = app.json.ReturnDefaults::class)
class DateValue(val instant: Instant) : Comparable<DateValue> {

    /**
     * Computed from instant on each read.
     */
    val epochMillis: Long get() = instant.toEpochMilli()

    override fun compareTo(other: DateValue): Int = instant.compareTo(other.instant)

    /** Time left from [now] until this date (negative once passed). */
    fun remainingFrom(now: DateValue): Duration = (epochMillis - now.epochMillis).milliseconds

    /**
     * a - b equals a.remainingFrom(b). It is positive when a is later than b.
     */
    operator fun minus(other: DateValue): Duration = remainingFrom(other)

    override fun equals(other: Any?): Boolean = other is DateValue && other.instant == instant
    override fun hashCode(): Int = instant.hashCode()
    override fun toString(): String = instant.toString()

    companion object {
        // The epoch instant, 1970-01-01T00:00:00Z.
        @JvmField
        val DEFAULT: DateValue = DateValue(Instant.EPOCH)

        @JvmStatic
        fun now(): DateValue = DateValue(Instant.now())

        // Midnight that begins the current day in the device's zone.
        @JvmStatic
        fun today(): DateValue =
            DateValue(LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant())

        // Counts milliseconds from the epoch.
        @JvmStatic
        fun ofEpochMillis(millis: Long): DateValue = DateValue(Instant.ofEpochMilli(millis))

        /** Reads an instant, an offset date-time, a local date-time ("T" or space) or a date. */
        @JvmStatic
        fun parse(text: String): DateValue {
            val s = text.trim()
            // Numeric text is an epoch time. Values below 100_000_000_000 are taken as seconds:
            // "1700000000" becomes 1700000000000 ms, while "1700000000000" stays as milliseconds.
            s.toLongOrNull()?.let { return ofEpochMillis(if (it < 100_000_000_000L) it * 1000 else it) }
            // runCatching is inline, so the return leaves parse. A failure is swallowed and the
            // next form is tried.
            runCatching { return DateValue(Instant.parse(s)) }
            runCatching { return DateValue(OffsetDateTime.parse(s).toInstant()) }
            runCatching {
                // The Z pattern accepts an offset written without a colon, like "+0100", which the
                // ISO parser above rejects.
                return DateValue(OffsetDateTime.parse(s, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")).toInstant())
            }
            runCatching {
                // A space separator becomes "T". The local date-time is then placed in the
                // device's zone.
                return DateValue(LocalDateTime.parse(s.replace(' ', 'T')).atZone(ZoneId.systemDefault()).toInstant())
            }
            // Last resort: the first ten characters are read as a date at the device's midnight.
            // If that also fails, the parse exception reaches the caller.
            return DateValue(LocalDate.parse(s.take(10)).atStartOfDay(ZoneId.systemDefault()).toInstant())
        }
    }
}

/** Expiry dates: same reading as ReturnDefaults (app.json), written as ISO instants. */
object ExpirationDateSerializer : KSerializer<DateValue> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("values.ExpirationDate", PrimitiveKind.STRING)
    /**
     * Reads any form parse accepts.
     */
    override fun deserialize(decoder: Decoder): DateValue = DateValue.parse(decoder.decodeString())
    /**
     * Instant.toString writes the time in UTC, ending in "Z".
     */
    override fun serialize(encoder: Encoder, value: DateValue) = encoder.encodeString(value.instant.toString())
}

/** Calendar dates (birth date): written "yyyy-MM-dd" in the device's zone. */
object DateSerializer : KSerializer<DateValue> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("values.Date", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): DateValue = DateValue.parse(decoder.decodeString())
    /**
     * Only the local date is written, so the time of day is lost. Reading it back gives that day's
     * midnight in the device's zone.
     */
    override fun serialize(encoder: Encoder, value: DateValue) =
        encoder.encodeString(value.instant.atZone(ZoneId.systemDefault()).toLocalDate().toString())
}
