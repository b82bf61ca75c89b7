/*
 * Opt-in notifications item. The notifier from the primary service calls onTapBeNotified on tap,
 * which shows its dialog and then confirms through the data source. At creation the data source's
 * loaded token is set on the notifier.
 */
package app.promo.card

import app.di2.Services
import app.product.ui.ConfigurableStateSource
import app.screens2.runs

internal class OptinNotificationsBlock : ConfigurableStateSource(1) {
    override val item = Services.primaryService.createNotifier {
        onTapBeNotified()
    }

    init {
        this runs {
            item.setToken((dataSource as OptinNotificationsSource).load())
        }
    }

    /** The opt-in data source this block was made with (kind 1). */
    private val dataSource: Any get() = value

    private fun onTapBeNotified() {
        item.showDialog({}, null)
        this runs {
            (dataSource as OptinNotificationsSource).confirm()
        }
    }
}
