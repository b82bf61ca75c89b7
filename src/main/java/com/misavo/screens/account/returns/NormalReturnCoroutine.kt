/*
 * Downloads the label for the draft's order and opens it through the repository callbacks,
 * together with the default carrier.
 */
package com.misavo.screens.account.returns

import app.di2.Services

suspend fun normalReturnCoroutine(parent: ReturnRepository, returnItem: NewReturn.ShopDraft) {
        val target = parent.callbacks
        val remote = parent.remote
        val orderId = returnItem.order.uid
        // Only the second element of the returned pair is used.
        val file = remote.downloadLabelRemote(orderId).second
        val carrier = Services.pService.defaultCarrier()
        target.openLabel(file, carrier)
}
