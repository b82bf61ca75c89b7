/*
 * Gathers typed references to every required child of a ConstraintLayout-rooted product page so
 * callers do not repeat id lookups. bind visits twenty-nine children in field order and stops at
 * the first one that comes back null. Ten of them are wrapped in nested bindings, each built the
 * moment its view is found. Only when all are present does it pass them, with the cast root, to
 * the constructor, whose argument order must match the parameter list exactly. getRoot returns the
 * root layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.measurement.b5_2;
import com.octobre.android.R;

public final class ProductDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The action bar here is a plain ConstraintLayout rather than a nested binding, so bind casts it
   * directly and keeps the view itself.
   */
  @NonNull
  public final ConstraintLayout actionBar;

  /**
   * addProductButton and addProductButtonLMS are two separate children, each wrapped in its own
   * LoadingItemBinding; both must exist for bind to succeed.
   */
  @NonNull
  public final LoadingItemBinding addProductButton;

  @NonNull
  public final LoadingItemBinding addProductButtonLMS;

  @NonNull
  public final SwipeRefreshLayout boxLayoutRefresh;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final RecyclerBinding carousel;

  /**
   * comboColor and comboSize stay typed as plain View, so bind does no cast for them and accepts
   * any widget type under these ids.
   */
  @NonNull
  public final View comboColor;

  @NonNull
  public final View comboSize;

  @NonNull
  public final LinearLayout completeLookBlock;

  @NonNull
  public final LinearLayout csr;

  @NonNull
  public final TitledListBinding lastSeenArticles;

  @NonNull
  public final LoaderBinding loader;

  @NonNull
  public final RecyclerView lookComplete;

  @NonNull
  public final LinearLayout otherSizeBlock;

  @NonNull
  public final RecyclerView otherSizeItems;

  @NonNull
  public final LinearLayout ourVariationsBlock;

  @NonNull
  public final RecyclerView ourVariationsList;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The four section headers share the HeaderBinding type, but each is bound from its own child
   * view, so they are independent instances.
   */
  @NonNull
  public final HeaderBinding sectionBehindLabel;

  @NonNull
  public final HeaderBinding sectionComposition;

  @NonNull
  public final HeaderBinding sectionDescriptionAndDetail;

  @NonNull
  public final HeaderBinding sectionSizeGuide;

  @NonNull
  public final AppCompatButton shopTheLookButton;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductOldPrice;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductSubTitle;

  @NonNull
  public final LottieBinding wishlistButton;

  /**
   * Stores the given references without checks; the NonNull marks are annotations only, so a
   * caller other than bind must itself supply all thirty non-null views.
   */
  public ProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBar, @NonNull LoadingItemBinding addProductButton,
      @NonNull LoadingItemBinding addProductButtonLMS,
      @NonNull SwipeRefreshLayout boxLayoutRefresh, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnShare, @NonNull RecyclerBinding carousel, @NonNull View comboColor,
      @NonNull View comboSize, @NonNull LinearLayout completeLookBlock, @NonNull LinearLayout csr,
      @NonNull TitledListBinding lastSeenArticles, @NonNull LoaderBinding loader,
      @NonNull RecyclerView lookComplete, @NonNull LinearLayout otherSizeBlock,
      @NonNull RecyclerView otherSizeItems, @NonNull LinearLayout ourVariationsBlock,
      @NonNull RecyclerView ourVariationsList, @NonNull NestedScrollView scrollView,
      @NonNull HeaderBinding sectionBehindLabel, @NonNull HeaderBinding sectionComposition,
      @NonNull HeaderBinding sectionDescriptionAndDetail, @NonNull HeaderBinding sectionSizeGuide,
      @NonNull AppCompatButton shopTheLookButton, @NonNull TextView tvProductName,
      @NonNull TextView tvProductOldPrice, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductSubTitle, @NonNull LottieBinding wishlistButton) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.addProductButton = addProductButton;
    this.addProductButtonLMS = addProductButtonLMS;
    this.boxLayoutRefresh = boxLayoutRefresh;
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.carousel = carousel;
    this.comboColor = comboColor;
    this.comboSize = comboSize;
    this.completeLookBlock = completeLookBlock;
    this.csr = csr;
    this.lastSeenArticles = lastSeenArticles;
    this.loader = loader;
    this.lookComplete = lookComplete;
    this.otherSizeBlock = otherSizeBlock;
    this.otherSizeItems = otherSizeItems;
    this.ourVariationsBlock = ourVariationsBlock;
    this.ourVariationsList = ourVariationsList;
    this.scrollView = scrollView;
    this.sectionBehindLabel = sectionBehindLabel;
    this.sectionComposition = sectionComposition;
    this.sectionDescriptionAndDetail = sectionDescriptionAndDetail;
    this.sectionSizeGuide = sectionSizeGuide;
    this.shopTheLookButton = shopTheLookButton;
    this.tvProductName = tvProductName;
    this.tvProductOldPrice = tvProductOldPrice;
    this.tvProductPrice = tvProductPrice;
    this.tvProductSubTitle = tvProductSubTitle;
    this.wishlistButton = wishlistButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.actionBar;
      // The cast runs before the null check; casting null succeeds in Java, so only a non-null
      // view of another type throws ClassCastException here.
      ConstraintLayout actionBar = (ConstraintLayout) b5_2.o(id, rootView);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.addProductButton;
      View addProductButton = b5_2.o(id, rootView);
      if (addProductButton == null) {
        break missingId;
      }
      // Nested bindings are created inline, so if LoadingItemBinding.bind throws, the checks from
      // addProductButtonLMS onward never run.
      LoadingItemBinding addProductButtonBinding = LoadingItemBinding.bind(addProductButton);

      id = R.id.addProductButtonLMS;
      View addProductButtonLMS = b5_2.o(id, rootView);
      if (addProductButtonLMS == null) {
        break missingId;
      }
      LoadingItemBinding addProductButtonLMSBinding = LoadingItemBinding.bind(addProductButtonLMS);

      id = R.id.boxLayoutRefresh;
      SwipeRefreshLayout boxLayoutRefresh = (SwipeRefreshLayout) b5_2.o(id, rootView);
      if (boxLayoutRefresh == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = (ImageButton) b5_2.o(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageButton btnShare = (ImageButton) b5_2.o(id, rootView);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.carousel;
      // Fetched as a plain View because the holder keeps only the RecyclerBinding built from it,
      // not the carousel view itself.
      View carousel = b5_2.o(id, rootView);
      if (carousel == null) {
        break missingId;
      }
      RecyclerBinding carouselBinding = RecyclerBinding.bind(carousel);

      id = R.id.comboColor;
      // No cast here: comboColor is kept as a raw View in the holder.
      View comboColor = b5_2.o(id, rootView);
      if (comboColor == null) {
        break missingId;
      }

      id = R.id.comboSize;
      View comboSize = b5_2.o(id, rootView);
      if (comboSize == null) {
        break missingId;
      }

      id = R.id.completeLookBlock;
      LinearLayout completeLookBlock = (LinearLayout) b5_2.o(id, rootView);
      if (completeLookBlock == null) {
        break missingId;
      }

      id = R.id.csr;
      LinearLayout csr = (LinearLayout) b5_2.o(id, rootView);
      if (csr == null) {
        break missingId;
      }

      id = R.id.lastSeenArticles;
      View lastSeenArticles = b5_2.o(id, rootView);
      if (lastSeenArticles == null) {
        break missingId;
      }
      TitledListBinding lastSeenArticlesBinding = TitledListBinding.bind(lastSeenArticles);

      id = R.id.loader;
      View loader = b5_2.o(id, rootView);
      if (loader == null) {
        break missingId;
      }
      LoaderBinding loaderBinding = LoaderBinding.bind(loader);

      id = R.id.lookComplete;
      RecyclerView lookComplete = (RecyclerView) b5_2.o(id, rootView);
      if (lookComplete == null) {
        break missingId;
      }

      id = R.id.otherSizeBlock;
      LinearLayout otherSizeBlock = (LinearLayout) b5_2.o(id, rootView);
      if (otherSizeBlock == null) {
        break missingId;
      }

      id = R.id.otherSizeItems;
      RecyclerView otherSizeItems = (RecyclerView) b5_2.o(id, rootView);
      if (otherSizeItems == null) {
        break missingId;
      }

      id = R.id.ourVariationsBlock;
      LinearLayout ourVariationsBlock = (LinearLayout) b5_2.o(id, rootView);
      if (ourVariationsBlock == null) {
        break missingId;
      }

      id = R.id.ourVariationsList;
      RecyclerView ourVariationsList = (RecyclerView) b5_2.o(id, rootView);
      if (ourVariationsList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) b5_2.o(id, rootView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sectionBehindLabel;
      View sectionBehindLabel = b5_2.o(id, rootView);
      if (sectionBehindLabel == null) {
        break missingId;
      }
      // The four headers are bound in field order, behind label first and size guide last, so a
      // missing header stops binding of the ones after it.
      HeaderBinding sectionBehindLabelBinding = HeaderBinding.bind(sectionBehindLabel);

      id = R.id.sectionComposition;
      View sectionComposition = b5_2.o(id, rootView);
      if (sectionComposition == null) {
        break missingId;
      }
      HeaderBinding sectionCompositionBinding = HeaderBinding.bind(sectionComposition);

      id = R.id.sectionDescriptionAndDetail;
      View sectionDescriptionAndDetail = b5_2.o(id, rootView);
      if (sectionDescriptionAndDetail == null) {
        break missingId;
      }
      HeaderBinding sectionDescriptionAndDetailBinding = HeaderBinding.bind(sectionDescriptionAndDetail);

      id = R.id.sectionSizeGuide;
      View sectionSizeGuide = b5_2.o(id, rootView);
      if (sectionSizeGuide == null) {
        break missingId;
      }
      HeaderBinding sectionSizeGuideBinding = HeaderBinding.bind(sectionSizeGuide);

      id = R.id.shopTheLookButton;
      AppCompatButton shopTheLookButton = (AppCompatButton) b5_2.o(id, rootView);
      if (shopTheLookButton == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = (TextView) b5_2.o(id, rootView);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductOldPrice;
      TextView tvProductOldPrice = (TextView) b5_2.o(id, rootView);
      if (tvProductOldPrice == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = (TextView) b5_2.o(id, rootView);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvProductSubTitle;
      TextView tvProductSubTitle = (TextView) b5_2.o(id, rootView);
      if (tvProductSubTitle == null) {
        break missingId;
      }

      // Checked last, so a missing wishlist view is reported only when every other child already
      // exists.
      id = R.id.wishlistButton;
      View wishlistButton = b5_2.o(id, rootView);
      if (wishlistButton == null) {
        break missingId;
      }
      LottieBinding wishlistButtonBinding = LottieBinding.bind(wishlistButton);

      // Arguments follow the constructor's parameter order exactly; several neighbours share a
      // type (four HeaderBindings, four TextViews, four LinearLayouts, three RecyclerViews, two
      // LoadingItemBindings), so swapping two of them would compile yet store the wrong views.
      return new ProductDetailBinding((ConstraintLayout) rootView, actionBar,
          addProductButtonBinding, addProductButtonLMSBinding, boxLayoutRefresh, btnBack, btnShare,
          carouselBinding, comboColor, comboSize, completeLookBlock, csr, lastSeenArticlesBinding,
          loaderBinding, lookComplete, otherSizeBlock, otherSizeItems, ourVariationsBlock,
          ourVariationsList, scrollView, sectionBehindLabelBinding, sectionCompositionBinding,
          sectionDescriptionAndDetailBinding, sectionSizeGuideBinding, shopTheLookButton,
          tvProductName, tvProductOldPrice, tvProductPrice, tvProductSubTitle, wishlistButtonBinding);
    }
    // For example, if both tvProductPrice and wishlistButton are absent, the checks stop at
    // tvProductPrice, so the exception names that id and wishlistButton is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
