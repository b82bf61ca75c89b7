/*
 * Gives typed access to a ConstraintLayout screen with a toolbar, a SwipeRefreshLayout, a
 * RecyclerView list and a loader. bind checks actionBar, boxLayoutRefresh, list and loader in that
 * order, wraps the toolbar and loader views via their own bind methods, and throws a
 * NullPointerException naming the first id whose result is null.
 */
package app.ui.binding;

import static com.google.android.gms.internal.measurement.b5_2.o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.octobre.android.R;

import q2.ViewBinding;

public final class RefreshListBinding2 implements ViewBinding {

	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final ToolbarBinding actionBar;
	@NonNull
	public final SwipeRefreshLayout boxLayoutRefresh;
	@NonNull
	public final RecyclerView list;
	@NonNull
	public final LoaderBinding loader;


	public RefreshListBinding2(
		@NonNull final ConstraintLayout rootView,
		@NonNull final ToolbarBinding actionBar,
		@NonNull final SwipeRefreshLayout boxLayoutRefresh,
		@NonNull final RecyclerView list,
		@NonNull final LoaderBinding loader
	) {
		this.rootView = rootView;
		this.actionBar = actionBar;
		this.boxLayoutRefresh = boxLayoutRefresh;
		this.list = list;
		this.loader = loader;
	}


	@Override
	@NonNull
	public final View getRoot() {
		return this.rootView;
	}

	@NonNull
	public static RefreshListBinding2 bind(@NonNull View rootView) {
		int id = R.id.actionBar;
		final ToolbarBinding actionBar;
		View actionBarView = o(id, rootView);
		if (actionBarView != null) {
			// ToolbarBinding.bind runs before the remaining checks, so any exception it throws
			// surfaces before boxLayoutRefresh or list is tried.
			actionBar = ToolbarBinding.bind(actionBarView);
			id = R.id.boxLayoutRefresh;
			SwipeRefreshLayout boxLayoutRefresh = (SwipeRefreshLayout) o(id, rootView);
			if (boxLayoutRefresh != null) {
				id = R.id.list;
				RecyclerView list = (RecyclerView) o(id, rootView);
				if (list != null) {
					id = R.id.loader;
					View loader = o(id, rootView);
					if (loader != null) {
						// The loader sub-binding is built only after the other three checks pass,
						// then everything goes to the constructor with the root cast to
						// ConstraintLayout.
						final LoaderBinding loaderBinding = LoaderBinding.bind(loader);
						return new RefreshListBinding2(
							(ConstraintLayout) rootView,
							actionBar,
							boxLayoutRefresh,
							list,
							loaderBinding
						);
					}
				}
			}
		}
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

}
