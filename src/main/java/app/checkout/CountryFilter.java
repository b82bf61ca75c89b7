/*
 * A Filter that never narrows its list. performFiltering returns every item whatever text is
 * typed, and publishResults does nothing with the result. convertResultToString turns a chosen
 * item into its display label.
 */
package app.checkout;

import android.content.Context;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import labels.LabelFormatter;

public final class CountryFilter extends Filter {
    public final Context context;
    public final List<CardDeletionUrlBuilder> items;

    @Override
    public final CharSequence convertResultToString(Object object) {
        CardDeletionUrlBuilder countryItem1;
        if ((object instanceof CardDeletionUrlBuilder)) {
            countryItem1 = (CardDeletionUrlBuilder) object;
        } else {
            countryItem1 = null;
        }
        String label = countryItem1 != null ? LabelFormatter.format(context, countryItem1) : null;
        // An object that is not a CardDeletionUrlBuilder, or one that LabelFormatter gives no
        // label for, becomes the empty string.
        return label == null ? "" : label;
    }

    @Override
    public Filter.FilterResults performFiltering(CharSequence p0) {
        Filter.FilterResults results = new Filter.FilterResults();
        // The results hold the same list object rather than a copy.
        results.values = this.items;
        results.count = this.items.size();
        return results;
    }

    @Override
    public void publishResults(CharSequence p0, Filter.FilterResults p1) {}

    public CountryFilter(Context context, ArrayList<CardDeletionUrlBuilder> items) {
        this.context = context;
        this.items = items;
    }
}
