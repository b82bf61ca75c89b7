package app.screens2;

import androidx.fragment.app.h0_2;

import java.util.List;

import lifecycle.state.DestroyableLifecycle;

import pager.FragmentPagerBase;

public final class PagerAdapter extends FragmentPagerBase {
    public final List<ComponentFragment<?>> items;

    public PagerAdapter(List<? extends ComponentFragment<?>> list, h0_2 fragmentManager, DestroyableLifecycle destroyableLifecycle) {
        super(fragmentManager, destroyableLifecycle);
        // The list is kept by reference, not copied, so getItemCount reflects later changes made
        // through that list.
        this.items = (List<ComponentFragment<?>>) (List) list;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
