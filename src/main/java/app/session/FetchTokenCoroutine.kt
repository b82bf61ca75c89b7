package app.session

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the opt-in screen's header image (the data source's token) and hands it to the screen. */
internal class FetchTokenCoroutine(private val session: SessionViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    val sink = session.messageSink
    // Throws ClassCastException if the session's dataSource is not a TokenSource.
    val token = (session.dataSource as TokenSource).fetchToken()
    sink.send(token)
    }
}
