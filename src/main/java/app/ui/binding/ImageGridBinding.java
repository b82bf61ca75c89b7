/*
 * Gives typed access to a ConstraintLayout screen that holds eighteen ImageViews, a
 * HorizontalScrollView and a loader. bind walks twenty-two child ids in one fixed order, bloc1,
 * images, iv1, iv10 to iv18, iv2 to iv9, loader and sv, nesting each check inside the last, and
 * throws a NullPointerException naming the first id whose result is null. Only when every check
 * passes does it wrap the loader view in a LoaderBinding and pass the views to the constructor,
 * whose parameter order matches the fields. getRoot returns the root for the ViewBinding
 * interface.
 */
package app.ui.binding;

import static com.google.android.gms.internal.measurement.b5_2.o;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.octobre.android.R;

import q2.ViewBinding;

public final class ImageGridBinding implements ViewBinding {

	@NonNull
	public final ConstraintLayout rootView;

	/**
	 * The eighteen ImageViews are named by number; the fields and constructor parameters follow
	 * string order, iv1, iv10 to iv18, then iv2 to iv9, not numeric order, so a caller passing
	 * views positionally must use the same order.
	 */
	@NonNull
	public final ImageView iv1;
	@NonNull
	public final ImageView iv10;
	@NonNull
	public final ImageView iv11;
	@NonNull
	public final ImageView iv12;
	@NonNull
	public final ImageView iv13;
	@NonNull
	public final ImageView iv14;
	@NonNull
	public final ImageView iv15;
	@NonNull
	public final ImageView iv16;
	@NonNull
	public final ImageView iv17;
	@NonNull
	public final ImageView iv18;
	@NonNull
	public final ImageView iv2;
	@NonNull
	public final ImageView iv3;
	@NonNull
	public final ImageView iv4;
	@NonNull
	public final ImageView iv5;
	@NonNull
	public final ImageView iv6;
	@NonNull
	public final ImageView iv7;
	@NonNull
	public final ImageView iv8;
	@NonNull
	public final ImageView iv9;
	/**
	 * loader is a sub-binding built from the loader child view, not a plain View.
	 */
	@NonNull
	public final LoaderBinding loader;
	@NonNull
	public final HorizontalScrollView sv;


	/**
	 * Arguments are stored as given, with no checks of their own; bind is the path that checks
	 * each one is non-null before calling here.
	 */
	public ImageGridBinding(
		@NonNull final ConstraintLayout rootView,
		@NonNull final ImageView iv1,
		@NonNull final ImageView iv10,
		@NonNull final ImageView iv11,
		@NonNull final ImageView iv12,
		@NonNull final ImageView iv13,
		@NonNull final ImageView iv14,
		@NonNull final ImageView iv15,
		@NonNull final ImageView iv16,
		@NonNull final ImageView iv17,
		@NonNull final ImageView iv18,
		@NonNull final ImageView iv2,
		@NonNull final ImageView iv3,
		@NonNull final ImageView iv4,
		@NonNull final ImageView iv5,
		@NonNull final ImageView iv6,
		@NonNull final ImageView iv7,
		@NonNull final ImageView iv8,
		@NonNull final ImageView iv9,
		@NonNull final LoaderBinding loader,
		@NonNull final HorizontalScrollView sv
	) {
		this.rootView = rootView;
		this.iv1 = iv1;
		this.iv10 = iv10;
		this.iv11 = iv11;
		this.iv12 = iv12;
		this.iv13 = iv13;
		this.iv14 = iv14;
		this.iv15 = iv15;
		this.iv16 = iv16;
		this.iv17 = iv17;
		this.iv18 = iv18;
		this.iv2 = iv2;
		this.iv3 = iv3;
		this.iv4 = iv4;
		this.iv5 = iv5;
		this.iv6 = iv6;
		this.iv7 = iv7;
		this.iv8 = iv8;
		this.iv9 = iv9;
		this.loader = loader;
		this.sv = sv;
	}


	@Override
	@NonNull
	public final View getRoot() {
		return this.rootView;
	}

	@NonNull
	public static ImageGridBinding bind(@NonNull View rootView) {
		// bloc1 and images are checked first; if either result is null no ImageView id is tried
		// and the message names that id.
		int id = R.id.bloc1;
		ConstraintLayout bloc1 = (ConstraintLayout) o(id, rootView);
		if (bloc1 != null) {
			id = R.id.images;
			LinearLayout images = (LinearLayout) o(id, rootView);
			if (images != null) {
				// The ImageView checks run in the same string order as the fields, so with null
				// results for both iv10 and iv2 the message names iv10, since iv2 is checked
				// later.
				id = R.id.iv1;
				ImageView iv1 = (ImageView) o(id, rootView);
				if (iv1 != null) {
					id = R.id.iv10;
					ImageView iv10 = (ImageView) o(id, rootView);
					if (iv10 != null) {
						id = R.id.iv11;
						ImageView iv11 = (ImageView) o(id, rootView);
						if (iv11 != null) {
							id = R.id.iv12;
							ImageView iv12 = (ImageView) o(id, rootView);
							if (iv12 != null) {
								id = R.id.iv13;
								ImageView iv13 = (ImageView) o(id, rootView);
								if (iv13 != null) {
									id = R.id.iv14;
									ImageView iv14 = (ImageView) o(id, rootView);
									if (iv14 != null) {
										id = R.id.iv15;
										ImageView iv15 = (ImageView) o(id, rootView);
										if (iv15 != null) {
											id = R.id.iv16;
											ImageView iv16 = (ImageView) o(id, rootView);
											if (iv16 != null) {
												id = R.id.iv17;
												ImageView iv17 = (ImageView) o(id, rootView);
												if (iv17 != null) {
													id = R.id.iv18;
													ImageView iv18 = (ImageView) o(id, rootView);
													if (iv18 != null) {
														id = R.id.iv2;
														ImageView iv2 = (ImageView) o(id, rootView);
														if (iv2 != null) {
															id = R.id.iv3;
															ImageView iv3 = (ImageView) o(id, rootView);
															if (iv3 != null) {
																id = R.id.iv4;
																ImageView iv4 = (ImageView) o(id, rootView);
																if (iv4 != null) {
																	id = R.id.iv5;
																	ImageView iv5 = (ImageView) o(id, rootView);
																	if (iv5 != null) {
																		id = R.id.iv6;
																		ImageView iv6 = (ImageView) o(id, rootView);
																		if (iv6 != null) {
																			id = R.id.iv7;
																			ImageView iv7 = (ImageView) o(id, rootView);
																			if (iv7 != null) {
																				id = R.id.iv8;
																				ImageView iv8 = (ImageView) o(id, rootView);
																				if (iv8 != null) {
																					id = R.id.iv9;
																					ImageView iv9 = (ImageView) o(id, rootView);
																					if (iv9 != null) {
																						id = R.id.loader;
																						View loader = o(id, rootView);
																						if (loader != null) {
																							// Unlike the other sub-bindings in these files, the
																							// loader view is passed straight to the
																							// LoaderBinding constructor after a cast, so it must
																							// be a ConstraintLayout or a ClassCastException
																							// follows before sv is checked.
																							final LoaderBinding loaderBinding = new LoaderBinding((ConstraintLayout) loader);
																							id = R.id.sv;
																							HorizontalScrollView sv = (HorizontalScrollView) o(id, rootView);
																							if (sv != null) {
																								// The root cast means a root that is not a
																								// ConstraintLayout throws ClassCastException after
																								// all twenty-two checks have passed.
																								return new ImageGridBinding(
																									(ConstraintLayout) rootView,
																									iv1,
																									iv10,
																									iv11,
																									iv12,
																									iv13,
																									iv14,
																									iv15,
																									iv16,
																									iv17,
																									iv18,
																									iv2,
																									iv3,
																									iv4,
																									iv5,
																									iv6,
																									iv7,
																									iv8,
																									iv9,
																									loaderBinding,
																									sv
																								);
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached only when a check fails; id then holds the id of that check, turned into its
		// full resource name for the message.
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

}
