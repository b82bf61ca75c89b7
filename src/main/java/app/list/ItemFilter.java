/*
 * Filter over a fixed item list that ignores the prefix, always returns every item, and converts
 * each result to its text.
 */
package app.list;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

public final class ItemFilter extends Filter {
  public final List<Item2> items;

  public ItemFilter(ArrayList<Item2> items) {
    this.items = items;
  }

  @Override
  public final CharSequence convertResultToString(Object result) {
    // Non-items and items with null text become the empty string.
    Item2 item = result instanceof Item2 ? ((Item2) result) : null;
    String text = item != null ? item.text : null;
    if (text == null) {
      text = "";
    }
    return text;
  }

  @Override
  public final FilterResults performFiltering(CharSequence prefix) {
    FilterResults results = new FilterResults();
    // The same list object is returned, not a copy.
    results.values = items;
    results.count = items.size();
    return results;
  }

  @Override
  public final void publishResults(CharSequence constraint, FilterResults results) {}
}
