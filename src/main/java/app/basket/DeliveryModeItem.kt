/*
 * Builds the screen content for one delivery-mode row. The content is either a selectable mode
 * showing its price or bulleted help text for delivery or pickup, and getScreen returns whichever
 * the chosen constructor built.
 */
package app.basket

import app.di2.Services
import app.screens2.CoroutineLauncher
import app.screens2.ScreenContract
import app.util.PriceFormat
import com.misavo.models.delivery.Mode

internal class DeliveryModeItem : CoroutineLauncher<ScreenContract> {
    private val content: ScreenContract

    constructor(mode: Mode, isDefault: Boolean, onCheckClicked: () -> Unit) {
        // The title reads label, dash, then formatted price. A disabled mode gets its reason, or
        // defaultNote() when that reason is null. An enabled mode gets no disabled label.
        content = Services.primaryService.createSessionKey(
            enabled = !mode.modeDisabled,
            title = "${mode.modeLabel} - ${
                PriceFormat.format(
                    price = mode.modePrice,
                    currencyCode = mode.modeIsoCurrency
                )
            }",
            disabledLabel = if (mode.modeDisabled) mode.modeDisableReason ?: Services.pService.defaultNote() else null,
            onClick = onCheckClicked,
            isSelected = isDefault
        )
    }

    constructor(isDelivery: Boolean) {
        // Three bullet lines, separated by blank lines, chosen as a set by isDelivery.
        val text = (if (isDelivery) {
            "・${Services.pService.deliveryTitle()}\n\n" +
                    "・${Services.pService.deliveryNote()}\n\n" +
                    "・${Services.pService.deliveryFooter()}"
        } else {
            "・${Services.pService.pickupTitle()}\n\n" +
                    "・${Services.pService.pickupNote()}\n\n" +
                    "・${Services.pService.pickupFooter()}"
        })
        content = Services.primaryService.parseCode(text)
    }

    override fun getScreen(): ScreenContract = content
}
