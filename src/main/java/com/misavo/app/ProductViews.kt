/*
 * Builds the product page view in one pass. Every part goes to
 * Services.primaryService.executeFullReturn in a single call, and each accordion passes only its
 * section there. The accordions' hidden states are then bound on the fragment that call returns,
 * and the result is wrapped for the caller. The object keeps no state, so each call builds a
 * separate view.
 */
package com.misavo.app

import app.di2.Services
import app.product.ui.WishListButtonComponent
import app.screens2.BoxView
import app.screens2.Lifecycle
import app.screens2.ListScreen
import app.screens2.LoaderSection
import app.shop.ProductDetailVC
import app.shop.ProductDetailView
import app.snackbar.BottomSheet
import app.snackbar.DialogHolder
import app.ui.ButtonField
import app.ui.ComboChoiceField
import com.misavo.widgets.AccordionState
import components.AddProductButton
import components.Carousel
import shop.LastSeenArticles

/** The product page's view factory: builds its views through Services.primaryService. */
object ProductViews {

    /**
     * Builds the product page view (ProductDetailFragment2, via executeFullReturn) from the page's
     * parts, in the order the view takes them, and wraps it in a [ProductDetailView].
     */
    fun createProductDetailView(
        visibilityListener: Lifecycle,
        addProductButton: AddProductButton,
        addProductButtonLMS: AddProductButton,
        bottomSheet: BottomSheet,
        carousel: Carousel,
        comboColor: ComboChoiceField,
        comboSize: ComboChoiceField,
        csr: BoxView,
        dialog: DialogHolder,
        lastSeenArticles: LastSeenArticles,
        loader: LoaderSection,
        lookComplete: ListScreen,
        otherSizeItems: ListScreen,
        ourVariationsList: ListScreen,
        sectionBehindLabel: AccordionState,
        sectionComposition: AccordionState,
        sectionDescriptionAndDetail: AccordionState,
        sectionSizeGuide: AccordionState,
        shopTheLookButton: ButtonField,
        wishlistButton: WishListButtonComponent,
        onSwipeToRefresh: () -> Unit,
        onTapBack: () -> Unit,
        onTapShare: () -> Unit,
        header: ProductDetailView.Header,
        ourVariationsVisible: Boolean,
    ): ProductDetailView {
        // The arguments are positional, and many share a type: three ListScreen, two
        // ComboChoiceField, two AddProductButton, two ButtonField-free AccordionState sections and
        // three () -> Unit callbacks. Moving one would swap parts without a compile error. The
        // header goes in as header.toInfos().
        val fragment = Services.primaryService.executeFullReturn(
            visibilityListener,
            addProductButton,
            addProductButtonLMS,
            bottomSheet,
            carousel,
            comboColor,
            comboSize,
            csr,
            dialog,
            lastSeenArticles,
            loader,
            lookComplete,
            otherSizeItems,
            ourVariationsList,
            sectionBehindLabel.section,
            sectionComposition.section,
            sectionDescriptionAndDetail.section,
            sectionSizeGuide.section,
            shopTheLookButton,
            wishlistButton,
            onSwipeToRefresh,
            onTapBack,
            onTapShare,
            header.toInfos(),
            ourVariationsVisible,
        )
        // The build call only takes the sections, so their hidden states are bound here, on the
        // fragment it returned. They go in the same behind-label, composition, description and
        // size-guide order as above.
        fragment.bindSectionsHidden(
            sectionBehindLabel.hiddenState,
            sectionComposition.hiddenState,
            sectionDescriptionAndDetail.hiddenState,
            sectionSizeGuide.hiddenState,
        )
        // Callers get the wrapper, not the fragment.
        return ProductDetailView(fragment)
    }
}
