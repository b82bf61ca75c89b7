/*
 * Holds a video player's views under a ConstraintLayout root: a player view, its container, a
 * loading indicator, play and sound controls, a call-to-action button and three text views. bind
 * checks nine ids in order, casting each result of b5_2.o to its field type. The first null result
 * raises a NullPointerException naming that id. After all nine are found, the root is cast to
 * ConstraintLayout and every view goes to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

import viewbinding.ViewBinding;

public final class VideoPlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.cta, so the field name and the layout id differ; renaming either side must
   * keep that pairing in bind.
   */
  @NonNull
  public final Button btnCta;

  @NonNull
  public final ImageView ivPlayerButton;

  @NonNull
  public final ImageButton soundButton;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as the library's StyledPlayerView, so the cast in bind fails with ClassCastException if
   * the layout gives this id another view class.
   */
  @NonNull
  public final StyledPlayerView video;

  @NonNull
  public final ConstraintLayout videoContainer;

  @NonNull
  public final ProgressBar videoLoader;

  public VideoPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCta,
      @NonNull ImageView ivPlayerButton, @NonNull ImageButton soundButton,
      @NonNull TextView tvDate, @NonNull TextView tvDescription, @NonNull TextView tvTitle,
      @NonNull StyledPlayerView video, @NonNull ConstraintLayout videoContainer,
      @NonNull ProgressBar videoLoader) {
    this.rootView = rootView;
    this.btnCta = btnCta;
    this.ivPlayerButton = ivPlayerButton;
    this.soundButton = soundButton;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.video = video;
    this.videoContainer = videoContainer;
    this.videoLoader = videoLoader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks start with the call-to-action button; if it is missing, id still holds R.id.cta and
      // the message names that resource.
      id = R.id.cta;
      Button btnCta = (Button) b5_2.o(id, rootView);
      if (btnCta == null) {
        break missingId;
      }

      id = R.id.ivPlayerButton;
      ImageView ivPlayerButton = (ImageView) b5_2.o(id, rootView);
      if (ivPlayerButton == null) {
        break missingId;
      }

      id = R.id.soundButton;
      ImageButton soundButton = (ImageButton) b5_2.o(id, rootView);
      if (soundButton == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) b5_2.o(id, rootView);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) b5_2.o(id, rootView);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) b5_2.o(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video;
      StyledPlayerView video = (StyledPlayerView) b5_2.o(id, rootView);
      if (video == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      ConstraintLayout videoContainer = (ConstraintLayout) b5_2.o(id, rootView);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.videoLoader;
      ProgressBar videoLoader = (ProgressBar) b5_2.o(id, rootView);
      if (videoLoader == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since several neighbouring
      // parameters share a type and a swap would still compile.
      return new VideoPlayerBinding((ConstraintLayout) rootView, btnCta, ivPlayerButton, soundButton,
          tvDate, tvDescription, tvTitle, video, videoContainer, videoLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
