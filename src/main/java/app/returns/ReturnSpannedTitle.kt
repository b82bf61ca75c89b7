package app.returns

import app.di2.Services
import app.screens2.ConfigSource
import app.richtext.skSpannedString

class ReturnSpannedTitle(title: String, note: String) : credits.CreditsBase(4) {

    val item: OrdersView = Services.primaryService.createAddressItem(
        skSpannedString {
            addText(title)
            // The newline puts the bold note on its own line, below the title.
            addText("\n")
            bold { addText(note) }
        }
    )

    override fun source(): ConfigSource = item
}
