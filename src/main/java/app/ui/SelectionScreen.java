/*
 * Choice field that creates its SelectionView through the injector. It passes the title, a
 * value-change handler bound to itself, the initial choices and the selection callback, and
 * contentView returns that view.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;

import app.di4.ComponentFactoryApi;
import app.di4.Injector;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import app.screens2.ScreenContract;

/**
 * A choice field shown through a [SelectionView].
 */
public final class SelectionScreen<D> extends ChoiceFieldBase {
    public final SelectionView view;

    public SelectionScreen(String title, Function1 labelOf, Function1 keyOf, Function1 isEnabled, Function1 onSelected) {
        super(keyOf, isEnabled, null, null, labelOf);
        // The source items are always the empty list, so the loop adds nothing and the view starts
        // with no choices.
        Iterable iterable = EmptyList.INSTANCE;
        ComponentFactoryApi injector = Injector.getInjector();
        // collectionSizeOrDefault gives the collection's size, 0 here, as the initial capacity,
        // falling back to 10 for non-collections.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(toChoice((D) it.next()));
        }
        this.view = injector.create(title, null, new ValueChangeHandler(this), arrayList, true, onSelected, false);
    }

    @Override
    public final SelectionView contentView() {
        return this.view;
    }
}
