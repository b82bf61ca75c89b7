package app.returns

import app.di2.Services
import app.screens2.ScreenContract
import app.ui.ButtonField
import app.ui.ToggleView

/** A section header of the returns lists (month of the returns, detail section titles). */
fun Services.textScreen(text: String): ScreenContract = primaryService.createAddressItem(text)

/** A row holding one button (the toggle of a ReturnPeriodDelegate). */
fun Services.toggleScreen(button: ToggleView): ScreenContract = primaryService.readCustomerEmail(button as ButtonField)

/** A clickable label row: tapping it calls [onTap] (retry, open...). */
fun Services.urlScreen(text: String, onTap: (() -> Unit)?): ScreenContract = primaryService.lookupCountryCode(text, onTap)
