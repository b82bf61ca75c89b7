package calendar

import androidx.compose.runtime.Immutable
import java.io.Serializable
import java.time.LocalDate

/**
 * Modèle d'un jour dans le calendrier.
 *
 * @property date La date associée à l'objet [CalendarDay].
 * @property position La position de l'objet [CalendarDay] dans le mois.
 */
@Immutable
data class CalendarDay(
    /**
     * @param date La date associée à l'objet [CalendarDay].
     */
    val date: LocalDate,
    /**
     * @param position Position du jour dans le mois.
     */
    val position: DayPosition,
) : Serializable
