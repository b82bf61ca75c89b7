/*
 * Lets remote code use the session package's ApiSession under this package.
 */
package remote

typealias ApiSession = session.ApiSession
