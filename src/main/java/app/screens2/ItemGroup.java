package app.screens2;

import app.di4.ComponentFactoryApi;
import app.di4.Injector;
import collections.CollectionUtils;
import collections.ListUtils;

import java.util.ArrayList;
import java.util.Set;

public final class ItemGroup extends CoroutineLauncher {
    public final ItemSink itemSink;

    public ItemGroup(Set set) {
        ComponentFactoryApi injector = Injector.getInjector();
        // Each set element must be a StackScreen whose screen is an Item2, or the casts throw. The
        // list follows the set's iteration order.
        ArrayList arrayList = new ArrayList(CollectionUtils.capacityFor(set, 10));
        for (Object stackScreen : set) {
            arrayList.add((Item2) ((StackScreen) stackScreen).getScreen());
        }
        this.itemSink = injector.create(ListUtils.copyOf(arrayList), null);
    }

    @Override
    public final ScreenContract getScreen() {
        return this.itemSink;
    }
}
