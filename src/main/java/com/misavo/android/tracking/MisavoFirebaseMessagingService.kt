package com.misavo.android.tracking

import com.batch.android.Batch
import com.google.firebase.messaging.FirebaseMessagingService

class MisavoFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Token refreshes arrive here; Batch, which sends the pushes, registers the new token.
     */
    override fun onNewToken(token: String) {
        Batch.Push.refreshRegistration()
    }
}
