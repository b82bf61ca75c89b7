package app.screens2;

import android.view.View;

import androidx.fragment.app.o_2;

/**
 * BindingScreen fixed to View. All four arguments pass through unchanged.
 */
public final class ViewBinder extends BindingScreen<View> {
    public ViewBinder(ConfigSource configSource, BaseTabPresenter baseTabPresenter, o_2 childFragmentManager, Object obj) {
        super(configSource, baseTabPresenter, childFragmentManager, obj);
    }
}
