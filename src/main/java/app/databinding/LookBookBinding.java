/*
 * Holds the views of the look book layout: a back button, a loader section wrapped in its own
 * binding, a page pager and a title, all under a constraint layout root. Both inflate methods
 * build the layout and pass it to bind, which looks up each child by id in turn and either returns
 * the filled holder or throws, naming the first id it could not find.
 */
package app.databinding;

import android.view.View;

import android.widget.ImageButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import app.ui.binding.LoaderBinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.octobre.android.R;

/**
 * Binding of the look book screen.
 */
public final class LookBookBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final LoaderBinding loader;
    @NonNull
    public final ViewPager2 pages;
    @NonNull
    public final TextView tvTitle;

    public LookBookBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack, @NonNull LoaderBinding loader, @NonNull ViewPager2 pages, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.loader = loader;
        this.pages = pages;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LookBookBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so a break out of this block leaves id
        // set to the view that was missing, and the message below can name it.
        missingId: {
            id = R.id.btnBack;
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.loader;
            View loaderView = ViewBindings.findChildViewById(rootView, id);
            if (loaderView == null) {
                break missingId;
            }
            // The loader child is bound as a nested binding, so its own inner views must also be
            // present, or LoaderBinding.bind fails.
            LoaderBinding loader = LoaderBinding.bind(loaderView);
            id = R.id.pages;
            ViewPager2 pages = ViewBindings.findChildViewById(rootView, id);
            if (pages == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here, even when every child was found.
            return new LookBookBinding((ConstraintLayout) rootView, btnBack, loader, pages, tvTitle);
        }
        // This is reached only through a break, never after the return above, and getResourceName
        // turns the stored id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static LookBookBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // This passes a null parent and false, so the view is built without layout params from a
        // parent and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LookBookBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, and attaching happens separately below, so
        // passing true with a null parent throws at addView.
        View root = inflater.inflate(com.octobre.android.R.layout.look_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
