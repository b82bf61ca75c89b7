/*
 * Turns a catalog's sizes, colors and typologies into checkable FilterItem lists, submits them as
 * sections to an ItemsState, and drives an apply button from the current selection. commitFilters
 * and ClearFiltersAction write selectedFilters and then call refresh. Properties initialize top to
 * bottom, so the option lists exist before state, and state and controller exist before
 * subscription and the refresh in init.
 */
package app.shop

import app.di2.Services
import app.shop.FilterSection as SelectableOptionField
import app.shop.OnSelectionChangeRef as AddressViewModel
import app.shop.OnSelectionChangeFunction as PaymentMethodsUrlBuilder
import app.shop.SelectionChangeRef as OrderUrlBuilder
import app.returns.ReturnPeriodDelegate
import app.screens.BaseScreen
import app.screens2.ItemsState
import app.wishlist.WishListRow
import com.misavo.models.shop.CatalogFilter
import com.misavo.models.shop.CatalogProducts
import com.misavo.models.shop.ColorFilter
import com.misavo.models.shop.Product
import com.misavo.models.shop.SizeFilter
import com.misavo.models.shop.TypologyFilter

class FilterableProductList(val catalog: CatalogProducts, var selectedFilters: CatalogFilter, private val onFiltersApplied: (List<Product>, CatalogFilter) -> Unit) : BaseScreen(3)
{
    private val notifier = SaveSelectionAction(this@FilterableProductList)

    /**
     * Keeps only the catalog entries that are Product instances, in their original order; refresh
     * applies the filters to this list.
     */
    private val products: ArrayList<Product> = catalog.product.asIterable().foldIndexed<Any, ArrayList<Product>>(arrayListOf()) { _, acc, next ->
        with(acc) { if (next is Product) add(next); this }
    }

    var lastSizeLabel: String = ""
    /**
     * Holds one FilterItem per catalog size, checked when selectedFilters already holds that size;
     * the color and typology lists below follow the same pattern.
     */
    val sizeOptions = catalog.filter.sizes.foldIndexed<SizeFilter, ArrayList<FilterItem>>(arrayListOf()) {
            _, acc, next -> with(acc) {
        add(FilterItem(next, selectedFilters.sizes.contains(next), AddressViewModel(this@FilterableProductList)));
        this
    }
    }
    val colorOptions = catalog.filter.colors.foldIndexed<ColorFilter, ArrayList<FilterItem>>(arrayListOf()) {
            _, acc, next -> with(acc) {
        add(FilterItem(next, selectedFilters.colors.contains(next), PaymentMethodsUrlBuilder(this@FilterableProductList)));
        this
    }
    }
    val typologyOptions = catalog.filter.typologies.foldIndexed<TypologyFilter, ArrayList<FilterItem>>(arrayListOf()) {
            _, acc, next -> with(acc) {
        add(FilterItem(next, selectedFilters.typologies.contains(next), OrderUrlBuilder(this@FilterableProductList)));
        this
    }
    }

    /**
     * Sections go in the order colors, typologies, sizes, and a kind with no catalog entries gets
     * no section.
     */
    override val state = ItemsState().apply {
        submit(buildList {
            if(!catalog.filter.colors.isEmpty())
                add(SelectableOptionField<FilterItem>(Services.labels.colorTitle(), colorOptions))
            if(!catalog.filter.typologies.isEmpty())
                add(SelectableOptionField<FilterItem>(Services.labels.typologyTitle(), typologyOptions))
            if(!catalog.filter.sizes.isEmpty())
            {
                // Sorted sizes are flattened into one list with WishListRow headers between
                // groups: grid names EU, EU, US in sorted order give header EU, item, item, header
                // US, item.
                add(SelectableOptionField<Any>(Services.labels.sizeTitle(), sizeOptions.sortedWith(SizeFilterComparator())
                    .foldIndexed<FilterItem, ArrayList<Any>>(arrayListOf()) { _, acc, next ->
                        with(acc) {
                            buildList {
                                // a header row is inserted each time the size grid changes
                                (next.filter as SizeFilter).let {
                                    // The grid name is compared in trimmed form against
                                    // lastSizeLabel, which is a field and so keeps its last value
                                    // after the state is built.
                                    if(lastSizeLabel != it.sizeGridName.trim()) {
                                        add(WishListRow(it.sizeGridName))
                                        lastSizeLabel = it.sizeGridName.trim()
                                    }
                                }

                                add(
                                    next
                                )
                            }.forEach { add(it) }
                            this
                        }
                    }))
            }
        })
    }

    override val controller = ReturnPeriodDelegate()

    /**
     * Declared after state and controller because it reads state.items and controller.applyButton;
     * notifier is also installed as the back-press handler.
     */
    override val subscription = Services.primaryService.filterController(this@FilterableProductList, state.items, controller.applyButton, notifier, ClearFiltersAction(this@FilterableProductList))
        .also { it.setOnBackPressed(notifier) }

    init
    {
        refresh()
    }

    fun refresh()
    {
        selectedFilters.let { filters ->
            with(controller.applyButton)
            {
                with(products)
                {
                    when
                    {
                        !filters.isEmptySelection() ->
                        {
                            // With at least one match, the button shows the count. Its click sends
                            // the matches and selectedFilters, read at click time, to
                            // onFiltersApplied and then finishes with null. The return skips the
                            // no-results lines below.
                            filters.applyTo(products).takeIf { it.isNotEmpty() }?.let { displayedProducts ->
                                text = Services.plurals.productCount(displayedProducts.size, displayedProducts.size)
                                isSelected = true
                                checkActive = {
                                    onFiltersApplied(displayedProducts, selectedFilters)
                                    this@FilterableProductList.finish(null)
                                }
                                return
                            }
                            text = Services.labels.noResults()
                            isSelected = false
                            checkActive = null
                        }
                        else ->
                        {
                            // Nothing is selected, so size here is the count of all products,
                            // coming from with(products).
                            text = Services.plurals.productCount(size, size)
                            isSelected = true
                            // This click hands over the full product list and invokes notifier
                            // instead of finishing.
                            checkActive =
                                {
                                    onFiltersApplied(this@FilterableProductList.products, selectedFilters)
                                    notifier.invoke()
                                }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Sets each item's enabled flag and toggle to whether options contains its filter; an
         * empty options list unchecks every item.
         */
        fun ArrayList<FilterItem>.applySelection(options: List<Any>)
        {
            forEach { item ->
                val sizeSelected = options.contains(item.filter)
                item.enabled = sizeSelected
                item.toggleItem.setChecked(sizeSelected)
            }
        }

        /**
         * Rebuilds selectedFilters from each list's enabled items, then refreshes. The casts hold
         * because each list is built only from its own filter type.
         */
        fun FilterableProductList.commitFilters() {
            selectedFilters = selectedFilters.copy(
                sizes = sizeOptions.filter { it.enabled }.map { t -> t.filter as SizeFilter },
                colors = colorOptions.filter { it.enabled }.map<FilterItem, ColorFilter> { t -> t.filter as ColorFilter },
                typologies = typologyOptions.filter { it.enabled }.map { t -> t.filter as TypologyFilter }
            )
            refresh()
        }
    }
}
