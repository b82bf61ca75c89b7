/*
 * Downloads the order's bill when it has a URL and opens the downloaded file through the header
 * state; any exception is reported rather than thrown.
 */
package app.account

import app.logging.ErrorReporter
import java.io.File

class SeeBillTask(private val state: OrderHeaderState) {
    suspend fun run() {
        try {
            val url = state.order.billUrl
            val downloaded = url?.let { state.downloader.downloadFile(it) }
            if (downloaded != null) {
                state.headerState.openFile(downloaded.second as File, "Pdf:")
            }
        } catch (ex: Exception) {
            ErrorReporter.instance.report(null, ex)
        }
    }
}
