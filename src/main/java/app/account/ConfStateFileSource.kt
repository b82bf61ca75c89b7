/*
 * Fetches a file for a given context by taking the session from the connected configuration state
 * and passing the session's configured environment and that context to its file service.
 */
package app.account

import state.ConnectedConfState
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class ConfStateFileSource(
    override val coroutineContext: CoroutineContext,
    val connectedConfState: ConnectedConfState
) : FileDownloader, CoroutineScope {

    override suspend fun downloadFile(context: String): Pair<String, File> {
        val session = connectedConfState.session
        val environment = session.config.environment
        return session.fileService.fetchFile(environment, context)
    }
}
