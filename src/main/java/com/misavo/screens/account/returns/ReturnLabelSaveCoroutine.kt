/*
 * Coroutine body run by the pickup action. It fetches the label for the draft's order through the
 * screen's repository and shows it as a PDF under a translated file name.
 */
package com.misavo.screens.account.returns

import com.misavo.screens.account.returns.NewReturn.PickupDraft as Dhl
import app.returns.ReturnDetailScreenModel as ReturnLabelRepository
import di.Dependencies
import kotlinx.coroutines.CoroutineScope
import java.io.File

class ReturnLabelSaveCoroutine(
    private val screen: CreateReturnSelectReturnModeScreen,
    private val dhlReturn: Dhl,
) : suspend (CoroutineScope) -> Unit {

    // Downloads the DHL return label and opens the saved file.
    override suspend fun invoke(scope: CoroutineScope) {
        val view = screen.view
        // The cast throws if the screen's repository is of another type.
        val label = (screen.repository as ReturnLabelRepository).downloadLabel(dhlReturn.order.id)
        // Only the result's second element is used; it is cast to File, and the cast throws if it
        // is anything else.
        view.openPdfFromFile(label.second as File, Dependencies.translations.returnLabelFileName())
    }
}
