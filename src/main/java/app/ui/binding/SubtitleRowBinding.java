package app.ui.binding;

import static com.google.android.gms.internal.measurement.b5_2.o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.octobre.android.R;

import viewbinding.ViewBinding;

/**
 * The root is a LinearLayout, and boxSubTitle is a second LinearLayout inside it.
 */
public final class SubtitleRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout boxSubTitle;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvLine2;

    @NonNull
    public final TextView tvRightText;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    public SubtitleRowBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout boxSubTitle,
            @NonNull ImageView ivImage,
            @NonNull TextView tvLine2,
            @NonNull TextView tvRightText,
            @NonNull TextView tvSubTitle,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.boxSubTitle = boxSubTitle;
        this.ivImage = ivImage;
        this.tvLine2 = tvLine2;
        this.tvRightText = tvRightText;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * All six ids are required and checked in field order. The first null result ends the lookup,
     * and id then names the missing view in the exception below.
     */
    @NonNull
    public static SubtitleRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
                    id = R.id.boxSubTitle;
            // boxSubTitle must be a LinearLayout. Any other view class under this id throws
            // ClassCastException rather than the missing-view exception.
            LinearLayout boxSubTitle = (LinearLayout) o(R.id.boxSubTitle, rootView);
            if (boxSubTitle == null) {
        break missingId;
      }
          id = R.id.ivImage;
      ImageView ivImage = (ImageView) o(R.id.ivImage, rootView);
            if (ivImage == null) {
        break missingId;
      }
          id = R.id.tvLine2;
      TextView tvLine2 = (TextView) o(R.id.tvLine2, rootView);
            if (tvLine2 == null) {
        break missingId;
      }
          id = R.id.tvRightText;
      TextView tvRightText = (TextView) o(R.id.tvRightText, rootView);
            if (tvRightText == null) {
        break missingId;
      }
          id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) o(R.id.tvSubTitle, rootView);
            if (tvSubTitle == null) {
        break missingId;
      }
          id = R.id.tvTitle;
      TextView tvTitle = (TextView) o(R.id.tvTitle, rootView);
            if (tvTitle == null) {
        break missingId;
      }
      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new SubtitleRowBinding((LinearLayout) rootView, boxSubTitle, ivImage, tvLine2,
        tvRightText, tvSubTitle, tvTitle);
          }
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
