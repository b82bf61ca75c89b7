package app.shop

import app.screens2.CoroutineLauncher
import app.screens2.ItemsState
import app.screens2.ListScreen
import app.shop.FilterableProductList.Companion.commitFilters
import app.ui.ButtonField
import com.misavo.models.shop.CatalogFilter
import com.misavo.models.shop.CatalogProducts
import com.misavo.models.shop.Product
import app.returns.ReturnPeriodDelegate

/** Whether no size, colour or typology is chosen. */
fun CatalogFilter.isEmptySelection(): Boolean = sizes.isEmpty() && colors.isEmpty() && typologies.isEmpty()

/**
 * The products of [products] that have a variant matching the selection: one of the chosen
 * colours, one of the chosen typologies, and one of the chosen sizes in stock; a kind with
 * nothing chosen lets every variant through.
 */
fun CatalogFilter.applyTo(products: List<Product>): List<Product> = products.filter { product ->
    product.variants.any { variant ->
        (colors.isEmpty() || colors.any { it.uuid == variant.parentColorUuid }) &&
            (typologies.isEmpty() || typologies.any { it.uuid == variant.typologyUuid }) &&
            (sizes.isEmpty() || sizes.any { size -> size.uuids.any { it in variant.availableSizeUuids } })
    }
}

/** The page's items (products and other rows), under the name the filter screen uses. */
val CatalogProducts.product get() = products

/** The page's filters. */
val CatalogProducts.filter get() = filters

/** A toggled option rebuilds the selection and the apply button. */
fun FilterableProductList.onSelectionChange() = commitFilters()

/** Closing the sheet keeps the selection as it is. */
fun FilterableProductList.saveSelection(transition: app.richtext.Transition?) = finish(transition)

/** The sections of the filter sheet are shown as [rows]. */
fun ItemsState.submit(rows: List<CoroutineLauncher<*>>) = setItems(rows)

/** The list view of the sections. */
val ItemsState.items: ListScreen get() = getScreen() as ListScreen

/** The apply button of the sheet (a toggle's button). */
val ReturnPeriodDelegate.applyButton: ButtonField get() = delegate as ButtonField

/** The button's label. */
var ButtonField.text: String?
    get() = label
    set(value) { label = value }

/** Whether the button is enabled. */
var ButtonField.isSelected: Boolean
    get() = enabled == true
    set(value) { enabled = value }

/** What a tap on the button does; null while there is nothing to apply. */
var ButtonField.checkActive: (() -> Unit)?
    get() = onTap
    set(value) { onTap = value }
