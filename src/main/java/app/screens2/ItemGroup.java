package app.screens2;

import app.di4.ComponentFactoryApi;
import app.di4.Injector;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ItemGroup extends CoroutineLauncher<BoxView> {
    public final BoxView itemSink;
    private final Collection<? extends CoroutineLauncher<?>> launchers;
    private final List<ItemDelegate<?>> items;

    public ItemGroup(Collection<? extends CoroutineLauncher<?>> set) {
        ComponentFactoryApi injector = Injector.getInjector();
        // Each set element must be a CoroutineLauncher whose screen is an ItemDelegate, or the
        // casts throw. The list follows the set's iteration order.
        ArrayList arrayList = new ArrayList(set.size());
        for (Object stackScreen : set) {
            arrayList.add((ItemDelegate<?>) ((CoroutineLauncher) stackScreen).getScreen());
        }
        this.launchers = set;
        this.items = CollectionsKt.toList(arrayList);
        this.itemSink = injector.createBoxView(this.items);
    }

    /** The box of the group's views (empty while collapsed). */
    public final BoxView getConfigSink() {
        return this.itemSink;
    }

    /** Shows the group's views in the box, or empties it. */
    public final void setExpanded(boolean expanded) {
        this.itemSink.setItems(expanded ? this.items : Collections.<ItemDelegate<?>>emptyList());
    }

    @Override
    public final void destroy() {
        for (CoroutineLauncher<?> launcher : this.launchers) {
            launcher.destroy();
        }
        super.destroy();
    }

    @Override
    public final BoxView getScreen() {
        return this.itemSink;
    }
}
