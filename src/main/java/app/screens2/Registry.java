package app.screens2;

import core.Unit;

import java.util.LinkedHashMap;

import lifecycle.state.EventFlow;

import mapping.Mapping;

public final class Registry {
    public static final LinkedHashMap components = new LinkedHashMap();
    public static final EventFlow<Unit> unitEvents = new EventFlow<>(true);
    public static final EventFlow<Mapping> mappingEvents = new EventFlow<>(false);
    public static long lastId;

    /**
     * Returns null when no component is registered under the id. The long is boxed so it matches
     * the map's Long keys.
     */
    public static ComponentFragment findById(long j) {
        return (ComponentFragment) components.get(Long.valueOf(j));
    }
}
