/*
 * Binds a video row: a ConstraintLayout root with a StyledPlayerView, a title, a description and
 * an arrow icon. bind() checks five IDs in order, the first being a guideline that must exist but
 * is not stored. It returns a binding only when all five are found. Any null result throws a
 * NullPointerException naming the first missing ID, before later IDs are looked up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

/**
 * View binding. The root view and all bound views are guaranteed non-null.
 */
public final class VideoRowItemBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView ivArrow;
    @NonNull public final TextView tvDescription;
    @NonNull public final TextView tvTitle;
    /**
     * The ExoPlayer UI player view; bind() only checks its presence and class and attaches no
     * player.
     */
    @NonNull public final StyledPlayerView video;

    public VideoRowItemBinding(@NonNull ConstraintLayout rootConstraintLayout,
            @NonNull ImageView ivArrow, @NonNull TextView tvDescription,
            @NonNull TextView tvTitle, @NonNull StyledPlayerView video) {
        this.root = rootConstraintLayout;
        this.ivArrow = ivArrow;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.video = video;
    }

    @Override
    public final @NonNull View getRoot() {
        return root;
    }

    @NonNull
    public static VideoRowItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The guideline result is discarded after the null test, so a layout without it fails
            // binding even though no field refers to it.
            if (b5_2.o(R.id.guideline, rootView) == null) {
                id = R.id.guideline;
                break missingId;
            }

            ImageView ivArrow = (ImageView) b5_2.o(R.id.ivArrow, rootView);
            if (ivArrow == null) {
                id = R.id.ivArrow;
                break missingId;
            }

            TextView tvDescription = (TextView) b5_2.o(R.id.tvDescription, rootView);
            if (tvDescription == null) {
                id = R.id.tvDescription;
                break missingId;
            }

            TextView tvTitle = (TextView) b5_2.o(R.id.tvTitle, rootView);
            if (tvTitle == null) {
                id = R.id.tvTitle;
                break missingId;
            }

            // The video view is checked last, so when it and an earlier view are both missing, the
            // earlier one is named.
            StyledPlayerView video = (StyledPlayerView) b5_2.o(R.id.video, rootView);
            if (video == null) {
                id = R.id.video;
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new VideoRowItemBinding((ConstraintLayout) rootView, ivArrow, tvDescription,
                    tvTitle, video);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
