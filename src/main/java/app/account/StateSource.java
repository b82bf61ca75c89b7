/*
 * Exposes a single untyped Flow of state.
 */
package app.account;

import kotlinx.coroutines.flow.Flow;

public interface StateSource {
    Flow stateFlow();
}
