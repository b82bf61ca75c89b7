/*
 * Builds, once at construction, an address item whose text is the title, a line break, then the
 * note in bold; source returns that item.
 */
package app.returns

import app.account.AddressesView

import app.di2.Services
import config.ConfigSource
import app.richtext.skSpannedString
import app.richtext.bold
import app.screens2.ScreenContract

class ReturnSpannedTitle(title: String, note: String) : credits.BaseItem(4) {

    override val item: ScreenContract = Services.primaryService.createAddressItem(
        skSpannedString {
            addText(title)
            addText("\n")
            bold { addText(note) }
        }
    )

    fun source(): ScreenContract = item
}
