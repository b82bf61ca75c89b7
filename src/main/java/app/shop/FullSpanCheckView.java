/*
 * A PositionDecoration that decides per adapter position from the grid's SpanSizeLookup;
 * layoutManager is held so span sizes and span count are read fresh on each call.
 */
package app.shop;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import decoration.PositionDecoration;

public final class FullSpanCheckView extends PositionDecoration {
    public final GridLayoutManager layoutManager;

    public FullSpanCheckView(GridLayoutManager gridLayoutManager, Context context) {
        super(context, null, 0);
        this.layoutManager = gridLayoutManager;
    }

    // true for an item of span size 1 placed in the first column
    @Override
    public final boolean isDecorated(int i) {
        GridLayoutManager.SpanSizeLookup spanSizeLookup = this.layoutManager.getSpanSizeLookup();
        // With a span count of 2, a one-span item at span index 0 is decorated, while a one-span
        // item at index 1 or any two-span item is not.
        return spanSizeLookup.getSpanSize(i) == 1 && spanSizeLookup.getSpanIndex(i, this.layoutManager.getSpanCount()) == 0;
    }
}
