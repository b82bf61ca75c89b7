package view;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Holds one item's view with its expanded flag and position, which start at false and 0.
 */
public final class ViewHolder {

    @NonNull
    public final View view;

    public boolean expanded = false;

    public int position = 0;

    public ViewHolder(ItemView itemView) {
        // The item view implementation is itself a View.
        this.view = (View) itemView;
    }

}
