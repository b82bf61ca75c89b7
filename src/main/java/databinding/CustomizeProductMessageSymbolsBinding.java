/*
 * Wraps the customize_product_message_symbols layout: a LinearLayout root and the LinearLayout box
 * inside it, held as final fields so a caller can add to or read the box directly. inflate builds
 * the view detached, attaches it to parent only on request and passes it to bind; bind looks up
 * box by id and throws if the layout has none, so a binding returned by bind has both views.
 */
package databinding;

import android.view.View;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.octobre.android.R;

/**
 * Binding of the symbols block of product customisation.
 */
public final class CustomizeProductMessageSymbolsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout box;

    public CustomizeProductMessageSymbolsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout box) {
        this.rootView = rootView;
        this.box = box;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomizeProductMessageSymbolsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.box;
            LinearLayout box = ViewBindings.findChildViewById(rootView, id);
            if (box == null) {
                break missingId;
            }
            return new CustomizeProductMessageSymbolsBinding((LinearLayout) rootView, box);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the missing view's full resource name, so an id renamed or removed
        // in the layout shows up at the first bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static CustomizeProductMessageSymbolsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CustomizeProductMessageSymbolsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.octobre.android.R.layout.customize_product_message_symbols, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
