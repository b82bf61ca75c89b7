/*
 * Keeps a private reference to a connected configuration state and declares no members of its own.
 */
package app.returns

import state.ConnectedConfState as ConnectedConfStateHolder

class ConnectedConfHolder(private val connectedConfState: ConnectedConfStateHolder)
