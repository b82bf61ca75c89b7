package app.ui.binding;

import android.view.View;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.octobre.android.R;

/**
 * Binding of a yes/no radio pair that may have neither checked.
 */
public final class NullableRadioBooleanBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvText;
    @NonNull
    public final RadioGroup optionGroup;
    @NonNull
    public final RadioButton trueOption;
    @NonNull
    public final RadioButton falseOption;

    public NullableRadioBooleanBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText, @NonNull RadioGroup optionGroup, @NonNull RadioButton trueOption, @NonNull RadioButton falseOption) {
        this.rootView = rootView;
        this.tvText = tvText;
        this.optionGroup = optionGroup;
        this.trueOption = trueOption;
        this.falseOption = falseOption;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NullableRadioBooleanBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvText;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }
            id = R.id.optionGroup;
            RadioGroup optionGroup = ViewBindings.findChildViewById(rootView, id);
            if (optionGroup == null) {
                break missingId;
            }
            id = R.id.trueOption;
            RadioButton trueOption = ViewBindings.findChildViewById(rootView, id);
            if (trueOption == null) {
                break missingId;
            }
            id = R.id.falseOption;
            RadioButton falseOption = ViewBindings.findChildViewById(rootView, id);
            if (falseOption == null) {
                break missingId;
            }
            return new NullableRadioBooleanBinding((LinearLayout) rootView, tvText, optionGroup, trueOption, falseOption);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static NullableRadioBooleanBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static NullableRadioBooleanBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.octobre.android.R.layout.nullable_radio_boolean, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
