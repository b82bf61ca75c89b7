package auth

typealias ApiSession = session.ApiSession

/** The delivery services name the session by its credentials. */
typealias Credentials = session.ApiSession

/** The OMS alert services name the session as the request's authentication. */
typealias Authentication = session.ApiSession
