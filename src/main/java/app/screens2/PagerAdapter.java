/*
 * ViewPager2 adapter that turns each ComponentFragment of a list into one page fragment per
 * position, with the page count equal to the list size.
 */
package app.screens2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import lifecycle.state.DestroyableLifecycle;

public final class PagerAdapter extends FragmentStateAdapter {
    public final List<ComponentFragment<?>> items;

    public PagerAdapter(List<? extends ComponentFragment<?>> list, FragmentManager fragmentManager, DestroyableLifecycle destroyableLifecycle) {
        super(fragmentManager, destroyableLifecycle);
        // Unchecked cast, not a copy: later changes to the caller's list show through.
        this.items = (List<ComponentFragment<?>>) (List) list;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        return ScreenFragment.Companion.of(this.items.get(position));
    }
}
