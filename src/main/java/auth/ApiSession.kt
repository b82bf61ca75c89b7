package auth

typealias ApiSession = session.ApiSession

/** The delivery services name the session by its credentials. */
typealias Credentials = session.ApiSession
