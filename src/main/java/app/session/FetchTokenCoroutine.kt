package app.session

internal suspend fun FetchTokenCoroutine(session: SessionViewModel) {
    val sink = session.messageSink
    // Throws ClassCastException if the session's dataSource is not a TokenSource.
    val token = (session.dataSource as TokenSource).fetchToken()
    sink.send(token)
}
