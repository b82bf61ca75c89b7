/*
 * Wraps a layout whose root is a single StyledPlayerView and exposes it through c(). Each inflate
 * path inflates the view unattached, adds it to the parent only on request, and hands it to bind,
 * which fills both fields with that root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import q2.a_2;

public final class PlayerBinding implements a_2 {
  @NonNull
  public final StyledPlayerView rootView;

  /**
   * When the binding is built through bind, this is the same object as rootView.
   */
  @NonNull
  public final StyledPlayerView player;

  public PlayerBinding(@NonNull StyledPlayerView rootView, @NonNull StyledPlayerView player) {
    this.rootView = rootView;
    this.player = player;
  }

  @Override
  @NonNull
  public View c() {
    return rootView;
  }

    @androidx.annotation.NonNull
    public static PlayerBinding bind(@androidx.annotation.NonNull View rootView) {
        // No child lookup is made, and both fields receive the root. The cast throws
        // ClassCastException if the root is not a StyledPlayerView.
        return new PlayerBinding((StyledPlayerView) rootView, (StyledPlayerView) rootView);
    }

    @androidx.annotation.NonNull
    public static PlayerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PlayerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the player view itself, which bind casts.
        // The parent still provides layout parameters when one is given.
        View root = inflater.inflate(com.octobre.android.R.layout.video_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
