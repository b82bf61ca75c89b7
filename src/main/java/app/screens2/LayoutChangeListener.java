package app.screens2;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import reflect.KProperty;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final PagerScreen screen;

    public LayoutChangeListener(PagerScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // The listener removes itself first, so the restore runs only on the first layout change
        // after registration.
        view.removeOnLayoutChangeListener(this);
        PagerScreen pagerScreen = this.screen;
        ViewPager2 viewPager2 = pagerScreen.viewPager;
        ReturnModeCallbacks callbacks = pagerScreen.callbacks;
        // Throws here if callbacks is null.
        callbacks.getClass();
        KProperty<Object> kProperty = ReturnModeCallbacks.properties[0];
        // false turns off smooth scrolling, so the pager jumps straight to the stored item.
        viewPager2.setCurrentItem(((Number) callbacks.currentItemDelegate.getValue(kProperty)).intValue(), false);
    }
}
