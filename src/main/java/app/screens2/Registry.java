/*
 * Process-wide static state: fragments kept by id in insertion order, event streams for back
 * presses and permission results, and an id counter.
 */
package app.screens2;

import kotlin.Unit;

import java.util.LinkedHashMap;

import lifecycle.state.EventFlow;


public final class Registry {
    public static final LinkedHashMap<Long, ComponentFragment<?>> cacheById = new LinkedHashMap<>();
    public static final EventFlow<Unit> backPressedMessage = new EventFlow<>(true);
    // Every waiting screen gets the result and checks its request code.
    public static final EventFlow<PermissionsResult> mappingEvents = new EventFlow<>(true);
    public static long instanceId;

    public static ComponentFragment findById(long j) {
        // Returns null when no fragment is stored under the id.
        return (ComponentFragment) cacheById.get(Long.valueOf(j));
    }
}
