/*
 * One-shot layout listener that, after the next layout pass, moves the controller's pager to the
 * host's selected page without animation.
 */
package app.screens2;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final PagerController screen;

    public LayoutChangeListener(PagerController screen) {
        this.screen = screen;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // Unregisters first, so only one layout pass ever moves the pager.
        view.removeOnLayoutChangeListener(this);
        PagerController pagerScreen = this.screen;
        ViewPager2 viewPager2 = pagerScreen.getPager();
        PagerScreen callbacks = pagerScreen.getHost();
        // Throws NullPointerException here if the controller has no host.
        callbacks.getClass();
        viewPager2.setCurrentItem(callbacks.getSelectedPageIndex(), false);
    }
}
