/*
 * Ties the gallery page layout to typed fields. inflate builds the view tree and passes its root
 * to bind, which looks up the image and both texts by ID and stores them with the root. bind also
 * works on a tree inflated elsewhere. It throws a NullPointerException naming the first required
 * ID it cannot find.
 */
package databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.octobre.android.R;

/**
 * Binding of a gallery page: image with title and subtitle.
 */
public final class GalleryItemImageWithTextsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;

    public GalleryItemImageWithTextsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static GalleryItemImageWithTextsBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so on leaving this block it still holds the ID that
        // came back null. Lookups go image, subtitle, title, and only the first missing one is
        // reported.
        missingId: {
            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }
            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // A root that is not a ConstraintLayout throws ClassCastException here.
            return new GalleryItemImageWithTextsBinding((ConstraintLayout) rootView, ivImage, tvSubTitle, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static GalleryItemImageWithTextsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static GalleryItemImageWithTextsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params to the inflated root. When attachToParent is true it
        // must be non-null, because addView is called on it.
        View root = inflater.inflate(com.octobre.android.R.layout.gallery_item_image_with_texts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
