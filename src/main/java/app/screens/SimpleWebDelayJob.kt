/*
 * After a 200 ms delay, decrements the web page's pending load count if above zero.
 */
package app.screens

import kotlinx.coroutines.delay

class SimpleWebDelayJob(val webScreen: WebPageModel) {

    suspend fun run() {

        delay(200)

        with (webScreen.loadingState) {

            if (pendingCount > 0) {

                decrementAndUpdate()

            }

        }

    }

}
