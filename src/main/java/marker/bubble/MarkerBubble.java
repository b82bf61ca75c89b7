/*
 * Builds a marker bubble view. It inflates a bubble layout, keeps its rotation layout and text
 * view, and sets a white BubbleDrawable as the container background. The container is padded to
 * the drawable's insets, and setBubbleDrawable can later swap the background and reapply the
 * padding.
 */
package marker.bubble;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.maps.android.ui.RotationLayout;
import com.octobre.android.R;

/**
 * A class to create some kind of marker bubble.
 */
public final class MarkerBubble {
    public final RotationLayout rotationLayout;

    public final ViewGroup container;

    public TextView textView;

    /**
     * Create a new markerbubble.
     *
     * @param context the contextfor this markerbubble.
     */
    public MarkerBubble(Context context) {
        BubbleDrawable selectedDrawable = new BubbleDrawable(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent. The rotation layout is expected to be the root's first child,
        // or the cast below fails.
        container = (ViewGroup) inflater.inflate(R.layout.amu_text_bubble, null);
        rotationLayout = (RotationLayout) container.getChildAt(0);
        textView = (TextView) rotationLayout.findViewById(R.id.amu_text);
        selectedDrawable.tintColor = Color.WHITE;
        this.setBubbleDrawable(selectedDrawable);
        // findViewById returns null when the id is absent, and in that case the text styling is
        // skipped.
        if (textView != null) {
            textView.setTextAppearance(context, R.style.amu_Bubble_TextAppearance_Dark);
        }
    }

    public void setBubbleDrawable(Drawable bubbleDrawable) {
        // Padding is copied from the drawable's own insets so the content sits inside the bubble's
        // border. Passing null clears the background and resets the padding to zero.
        container.setBackgroundDrawable(bubbleDrawable);
        if (bubbleDrawable != null) {
            final Rect rect = new Rect();
            bubbleDrawable.getPadding(rect);
            container.setPadding(rect.left, rect.top, rect.right, rect.bottom);
        } else {
            container.setPadding(0, 0, 0, 0);
        }
    }
}
