/*
 * Models a slot from two offset-bearing ISO timestamps, deriving at construction its fixed-offset
 * zone and both times as local date-times in that zone, plus the offset in hours.
 */
package com.misavo.models.returns

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.offsetAt
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class Slot(
    val id: String,
    val startTime: String,
    val closeTime: String,
) {
    /**
     * Not serialized; parsing throws if startTime lacks an offset, and the zone is that fixed
     * offset.
     */
    @Transient
    val startZonedTime: ZonedDateTime =
        ZonedDateTime.parse(startTime, DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    @SerialName("zonedId")
    val zoneId: String = startZonedTime.zone.id

    val timeZone: TimeZone = TimeZone.of(zoneId)

    @SerialName("startTimeInstant")
    val startInstant: LocalDateTime = Instant.parse(startTime).toLocalDateTime(TimeZone.of(zoneId))

    /**
     * Uses the start's zone, so closeTime is shown as start-zone wall time even if written with
     * another offset.
     */
    @SerialName("closeTimeInstant")
    val closeInstant: LocalDateTime = Instant.parse(closeTime).toLocalDateTime(TimeZone.of(zoneId))

    // UTC offset in hours at the slot's start.
    @SerialName("offset")
    val offsetHours: Float =
        timeZone.offsetAt(startInstant.toInstant(timeZone)).totalSeconds / 3600f
}
