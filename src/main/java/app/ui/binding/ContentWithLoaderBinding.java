/*
 * Gives typed access to the views of a layout rooted in a ConstraintLayout: a toolbar, a
 * LinearLayout content area and a loader. bind checks the children's ids in a fixed order, wraps
 * the toolbar and loader views in their own bindings and builds the instance, whose root getRoot
 * returns.
 */
package app.ui.binding;

import static com.google.android.gms.internal.measurement.b5_2.o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.octobre.android.R;

import q2.ViewBinding;

public final class ContentWithLoaderBinding implements ViewBinding {

	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final ToolbarBinding actionBar;
	@NonNull
	public final LinearLayout content;
	@NonNull
	public final LoaderBinding loader;


	public ContentWithLoaderBinding(
		@NonNull final ConstraintLayout rootView,
		@NonNull final ToolbarBinding actionBar,
		@NonNull final LinearLayout content,
		@NonNull final LoaderBinding loader
	) {
		this.rootView = rootView;
		this.actionBar = actionBar;
		this.content = content;
		this.loader = loader;
	}


	@Override
	@NonNull
	public final View getRoot() {
		return this.rootView;
	}

	@NonNull
	public static ContentWithLoaderBinding bind(@NonNull View rootView) {
		// id is reassigned before each check, so when a check fails it still holds that child's
		// id; e.g. with a non-null result for actionBar but null for content, the message names
		// content.
		int id = R.id.actionBar;
		final ToolbarBinding actionBar;
		View actionBarView = o(id, rootView);
		if (actionBarView != null) {
			actionBar = ToolbarBinding.bind(actionBarView);
			id = R.id.content;
			LinearLayout content = (LinearLayout) o(id, rootView);
			if (content != null) {
				id = R.id.loader;
				View loader = o(id, rootView);
				if (loader != null) {
					final LoaderBinding loaderBinding = LoaderBinding.bind(loader);
					// The cast throws ClassCastException if the root is not a ConstraintLayout.
					return new ContentWithLoaderBinding(
						(ConstraintLayout) rootView,
						actionBar,
						content,
						loaderBinding
					);
				}
			}
		}
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

}
