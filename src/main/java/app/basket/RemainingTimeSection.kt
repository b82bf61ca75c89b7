/*
 * Shows a countdown message to a given date, recomputed every five seconds by a coroutine that
 * starts at construction.
 */
package app.basket

import app.di2.Services
import app.utils.TextFormat
import credits.CreditSection
import datetime.Clock
import datetime.DateValue
import kotlinx.coroutines.delay

internal class RemainingTimeSection(
    date: DateValue,
) : CreditSection<MessageScreen>(29) {
    override val key: String = "RemainingTime"
    override val screen: MessageScreen = Services.primaryService.newDefaultContext()

    init {
        launch {
            while (true) {
                // Integer division truncates toward zero. With 150 s left this gives 2, and with
                // 30 s past it gives 0. Only at 60 s past does it give -1, which switches to the
                // empty message.
                val min =
                    ((date.instant.epochSecond - Clock.now().instant.epochSecond) / 60).toInt()
                if (min < 0) {
                    screen.showMessage("")
                } else {
                    screen.showMessage(
                        TextFormat.fill(
                            Services.pService.remainingLabel(),
                            Services.dService.pluralize(min, min)
                        )
                    )
                }
                delay(5_000)
            }
        }
    }
}
