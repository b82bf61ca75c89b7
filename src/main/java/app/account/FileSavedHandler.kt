/*
 * Callable handler that destructures OpenPdfFromFileData into file and chooser title and asks the
 * screen to open that PDF with that chooser title.
 */
package app.account

import app.account.ContactFooterView as ExternalActionScreen
import app.account.OrderDetailsItem as ExternalAction

class FileSavedHandler(val screen: ExternalActionScreen) :
    (ExternalAction.OpenPdfFromFileData) -> Unit {

    override fun invoke(data: ExternalAction.OpenPdfFromFileData) {
        val (file, chooserTitle) = data
        screen.openPdfFromFile(file, chooserTitle)
    }
}
