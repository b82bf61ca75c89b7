package com.misavo.android.tracking

import com.google.firebase.messaging.FirebaseMessagingService

class MisavoFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Token refreshes arrive here but are neither stored nor sent anywhere.
     */
    override fun onNewToken(token: String) {
    }
}
