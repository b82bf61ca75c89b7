/*
 * Holds direct references to the views of the message_in_a_command layout: a header box, a delete
 * text, a save button and two included input blocks, each wrapped in its own binding. inflate
 * builds the view tree from the layout and hands it to bind. bind looks up each child by id in a
 * fixed order and stops at the first one it cannot find. getRoot returns the LinearLayout those
 * lookups start from.
 */
package com.octobre.android.databinding;

import android.view.View;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.binding.InputTitleBinding;
import app.ui.binding.TextInputBinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.octobre.android.R;

/**
 * Binding of the gift message block of an order.
 */
public final class MessageInACommandBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ConstraintLayout boxHeader;
    @NonNull
    public final TextView btnDelete;
    @NonNull
    public final AppCompatButton btnSave;
    @NonNull
    public final TextInputBinding inputText;
    @NonNull
    public final InputTitleBinding inputTitle;

    public MessageInACommandBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout boxHeader, @NonNull TextView btnDelete, @NonNull AppCompatButton btnSave, @NonNull TextInputBinding inputText, @NonNull InputTitleBinding inputTitle) {
        this.rootView = rootView;
        this.boxHeader = boxHeader;
        this.btnDelete = btnDelete;
        this.btnSave = btnSave;
        this.inputText = inputText;
        this.inputTitle = inputTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageInACommandBinding bind(@NonNull View rootView) {
        // id keeps the last id looked up, so that when a lookup fails the error below can name the
        // view that is missing.
        int id;
        // Each failed lookup breaks out of this labelled block and jumps straight to the single
        // throw after it, skipping every later lookup.
        missingId: {
            id = R.id.boxHeader;
            ConstraintLayout boxHeader = ViewBindings.findChildViewById(rootView, id);
            if (boxHeader == null) {
                break missingId;
            }
            id = R.id.btnDelete;
            TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }
            id = R.id.btnSave;
            AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }
            id = R.id.inputText;
            View inputTextView = ViewBindings.findChildViewById(rootView, id);
            if (inputTextView == null) {
                break missingId;
            }
            // The included layout gets its own binding, which in turn binds the children of that
            // included view.
            TextInputBinding inputText = TextInputBinding.bind(inputTextView);
            id = R.id.inputTitle;
            View inputTitleView = ViewBindings.findChildViewById(rootView, id);
            if (inputTitleView == null) {
                break missingId;
            }
            InputTitleBinding inputTitle = InputTitleBinding.bind(inputTitleView);
            // The cast requires the layout's root to be a LinearLayout; a root of any other type
            // throws ClassCastException here.
            return new MessageInACommandBinding((LinearLayout) rootView, boxHeader, btnDelete, btnSave, inputText, inputTitle);
        }
        // getResourceName turns the numeric id into its full resource name (package, type and
        // entry), so the message says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static MessageInACommandBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With no parent and no attaching, the inflated root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static MessageInACommandBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent supply layout params while this
        // method decides whether to add the view; with attachToParent true, a null parent makes
        // addView throw.
        View root = inflater.inflate(com.octobre.android.R.layout.message_in_a_command, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
