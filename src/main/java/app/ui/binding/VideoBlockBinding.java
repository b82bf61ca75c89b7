/*
 * Binds a video block whose root is a ConstraintLayout: a player view, an overlay container, a
 * call-to-action button, a sound button, a player button, a guideline, an image container and five
 * text views. bind checks fifteen children in a fixed order and throws a NullPointerException
 * naming the first ID it cannot find. Three checked children, leftLabelGuideLine,
 * rightLabelGuideLine and videoLoader, must be present but are not stored, so only twelve child
 * references reach the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.octobre.android.R;

import viewbinding.ViewBinding;

/**
 * Exposes its children only as final fields fixed at construction; a new layout needs a new bind
 * call.
 */
public final class VideoBlockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout blockOnVideo;

  @NonNull
  public final Button cta;

  /**
   * Kept as a plain View, so layout-specific behaviour needs a cast by the caller.
   */
  @NonNull
  public final View guideline;

  /**
   * Declared as a ConstraintLayout, and bind stores whatever it finds under R.id.ivImage in this
   * type.
   */
  @NonNull
  public final ConstraintLayout ivImage;

  @NonNull
  public final ImageView ivPlayerButton;

  @NonNull
  public final ImageButton soundButton;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLeftLabel;

  @NonNull
  public final TextView tvRightLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * ExoPlayer StyledPlayerView from the ExoPlayer UI library; it is the fourteenth child checked,
   * and only videoLoader comes after it.
   */
  @NonNull
  public final StyledPlayerView video;

  /**
   * Assigns the arguments without checks; the NonNull annotations are hints for tools, and bind is
   * what ensures no argument is null.
   */
  public VideoBlockBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout blockOnVideo,
      @NonNull Button cta, @NonNull View guideline, @NonNull ConstraintLayout ivImage,
      @NonNull ImageView ivPlayerButton, @NonNull ImageButton soundButton, @NonNull TextView tvDate,
      @NonNull TextView tvDescription, @NonNull TextView tvLeftLabel,
      @NonNull TextView tvRightLabel, @NonNull TextView tvTitle,
      @NonNull StyledPlayerView video) {
    this.rootView = rootView;
    this.blockOnVideo = blockOnVideo;
    this.cta = cta;
    this.guideline = guideline;
    this.ivImage = ivImage;
    this.ivPlayerButton = ivPlayerButton;
    this.soundButton = soundButton;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvLeftLabel = tvLeftLabel;
    this.tvRightLabel = tvRightLabel;
    this.tvTitle = tvTitle;
    this.video = video;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The root is cast to ConstraintLayout when the object is built, so any other root type fails
   * with ClassCastException after all lookups pass.
   */
  @NonNull
  public static VideoBlockBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on failure it names the first child that was not found.
    int id;
    missingId: {
      id = R.id.blockOnVideo;
      LinearLayout blockOnVideo = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.blockOnVideo, rootView);
      if (blockOnVideo != null) {
        id = R.id.cta;
        Button cta = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.cta, rootView);
        if (cta != null) {
          id = R.id.guideline;
          View guideline = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.guideline, rootView);
          if (guideline != null) {
            id = R.id.ivImage;
            ConstraintLayout ivImage = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.ivImage, rootView);
            if (ivImage != null) {
              id = R.id.ivPlayerButton;
              ImageView ivPlayerButton = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.ivPlayerButton, rootView);
              if (ivPlayerButton != null) {
                // Required like the others, but the found view is discarded once the check passes;
                // the same holds for rightLabelGuideLine below.
                id = R.id.leftLabelGuideLine;
                View leftLabelGuideLine = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.leftLabelGuideLine, rootView);
                if (leftLabelGuideLine != null) {
                  id = R.id.rightLabelGuideLine;
                  View rightLabelGuideLine = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.rightLabelGuideLine, rootView);
                  if (rightLabelGuideLine != null) {
                    id = R.id.soundButton;
                    ImageButton soundButton = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.soundButton, rootView);
                    if (soundButton != null) {
                      id = R.id.tvDate;
                      TextView tvDate = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.tvDate, rootView);
                      if (tvDate != null) {
                        id = R.id.tvDescription;
                        TextView tvDescription = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.tvDescription, rootView);
                        if (tvDescription != null) {
                          id = R.id.tvLeftLabel;
                          TextView tvLeftLabel = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.tvLeftLabel, rootView);
                          if (tvLeftLabel != null) {
                            id = R.id.tvRightLabel;
                            TextView tvRightLabel = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.tvRightLabel, rootView);
                            if (tvRightLabel != null) {
                              id = R.id.tvTitle;
                              TextView tvTitle = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.tvTitle, rootView);
                              if (tvTitle != null) {
                                id = R.id.video;
                                StyledPlayerView video = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.video, rootView);
                                if (video != null) {
                                  id = R.id.videoLoader;
                                  // Last check in the chain: a layout that has every stored child
                                  // but lacks videoLoader still fails, and the message names
                                  // videoLoader.
                                  ProgressBar videoLoader = com.google.android.gms.internal.measurement.ViewFinder.findChildViewById(R.id.videoLoader, rootView);
                                  if (videoLoader != null) {
                                    // Reached only when all fifteen lookups returned non-null;
                                    // most parameters after guideline are TextViews, so the
                                    // argument order must match the constructor.
                                    return new VideoBlockBinding((ConstraintLayout) rootView,
                                        blockOnVideo, cta, guideline, ivImage, ivPlayerButton,
                                        soundButton, tvDate, tvDescription, tvLeftLabel, tvRightLabel,
                                        tvTitle, video);
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    // Converts the ID to its package:type/entry resource name for the message; for example, a
    // missing soundButton gives a message ending in the name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
