package app.basket

import app.checkout.ui.ModeHeaderItem
import app.di2.ReturnsService
import com.misavo.models.delivery.Mode

/*
 * Names the delivery mode row (DeliveryModeItem) uses for members that exist under other names.
 */

val Mode.modeLabel: String get() = label
val Mode.modePrice: Double get() = price
val Mode.modeIsoCurrency: String get() = isoCurrency
val Mode.modeDisabled: Boolean get() = disable
val Mode.modeDisableReason: String? get() = disableReason

/**
 * The mode row's view by the names DeliveryModeItem passes: the chosen mode's label is coloured
 * and its radio checked, a disabled mode takes no tap and shows [disabledLabel] under its title.
 */
fun ReturnsService.createSessionKey(
    enabled: Boolean,
    title: String,
    disabledLabel: String?,
    onClick: () -> Unit,
    isSelected: Boolean,
): ModeHeaderItem = createSessionKey(isSelected, title, onClick.takeIf { enabled }, isSelected, disabledLabel)
