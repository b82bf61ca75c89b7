/*
 * Binds a search bar rooted in a LinearLayout, holding an abort container, a help button, an
 * editable input and a title. bind looks these up in that order, throws on the first one missing
 * and names its ID, then casts the root only once all four are present.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

public final class SearchBarBinding implements q2.a_2 {
    @NonNull public final LinearLayout rootView;
    @NonNull public final LinearLayout boxAbort;
    @NonNull public final ImageButton help;
    @NonNull public final AppCompatEditText input;
    @NonNull public final TextView tvTitle;
    public SearchBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout boxAbort, @NonNull ImageButton help, @NonNull AppCompatEditText input, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.boxAbort = boxAbort;
        this.help = help;
        this.input = input;
        this.tvTitle = tvTitle;
    }

    @NonNull @Override public final View c() {
        return rootView;
    }

    @NonNull public static SearchBarBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so the thrown message names the first missing view. For
        // example, the message names input if the abort box and help button were found but input
        // was not.
        int id;
        missingId: {
            id = R.id.boxAbort;
            LinearLayout boxAbort = (LinearLayout) b5_2.o(id, rootView);
            if (boxAbort != null) {
                id = R.id.help;
                ImageButton help = (ImageButton) b5_2.o(id, rootView);
                if (help != null) {
                    id = R.id.input;
                    // The cast requires the input to be an AppCompatEditText; a view of a type
                    // outside that class with this ID fails with ClassCastException.
                    AppCompatEditText input = (AppCompatEditText) b5_2.o(id, rootView);
                    if (input != null) {
                        id = R.id.tvTitle;
                        TextView tvTitle = (TextView) b5_2.o(id, rootView);
                        if (tvTitle != null) {
                            // The root cast to LinearLayout runs only once all four children
                            // exist.
                            return new SearchBarBinding((LinearLayout) rootView, boxAbort, help, input, tvTitle);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
