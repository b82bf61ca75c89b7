/*
 * Runs the gift step for one operation: it builds a header, product picker, summary lines,
 * progress panel and confirm banner, and passes their views to createReturnOrder to form the page.
 * In init a scoped coroutine reads the stored choice; with several selectable articles it calls
 * selectProduct, otherwise it only shows the first article's image. Confirm and dismiss run
 * stepGiftValidate and stepGiftNoThanks in screen-scoped coroutines.
 */
package app.tunnel

import app.account.AccountViewModel
import app.checkout.model.Operation
import app.di2.Services
import app.product.ui.LookupSection
import app.product.ui.MenuItemHost
import app.product.ui.TitledActionItem
import app.returns.ReturnPeriodDelegate
import app.screens.ScreenLifecycleBase
import app.screens2.ItemCollection
import app.screens2.SpecHolder
import app.screens2.ProgressPanel
import app.screens2.launchScoped
import app.ui.ChoiceListField
import app.ui.ToggleView
import appstate.CartStateHolder
import appstate.ConnectedConfHolder
import com.misavo.models.shop.Product

class StepGift(cartState: CartStateHolder, connectedConfState: ConnectedConfHolder, val operation : Operation, val otherOperations : List<Operation>) : ScreenLifecycleBase(
    cartState,
    connectedConfState.config,
    connectedConfState.configuration()
), GiftStepParts {

    /**
     * Shared by the header's reset and the page's back press, set in init, so both leave the step
     * the same way.
     */
    val resetAction = {
        goBack(null)
    }

    override val summaryController = TitledActionItem(
        title = operation.title,
        resetAction,
        menuAction = MenuItemHost.MenuAction(label = null, action = {
            SpecHolder.INSTANCE.navigateTo(AccountViewModel(connectedConfState.config), null)
        }, icon = Services.hService.menuStyle() ))


    override val productsState = ChoiceListField<Product>(
        isEditor = false,
        options = operation.articles,
        toTitle = { it.label },
        filter = { !it.selectedVariant.selectedItem.selected },
        imposeChoice = { selectProduct(it) }
    )
    /**
     * With a picker shown there are no summary lines; otherwise each article gets one line, e.g.
     * label, variant label and size joined as "Coat - Blue - M".
     */
    val summaryItems = if (isMultiItem(operation)){
        emptyList()
    } else {
        operation.articles.map {
            LookupSection(listOf(it.label, it.selectedVariant.label, it.selectedVariant.selectedItem.size).joinToString(" - "))
        }
    }
    override val  items=ItemCollection(summaryItems)
    override val progress=ProgressPanel()
    /**
     * Display-only operations get the display-only label instead of the validate label.
     */
    override val banner = ReturnPeriodDelegate(imageId = 12, isConfirm = true, content =
    if (operation.displayOnly){
        Services.pService.displayOnlyLabel()
    } else {
        Services.pService.validateLabel()
    }, applyAction =
    { launchScoped(this,
            action = {
                stepGiftValidate(this)
            }
        )
    })

    /**
     * Built from the other parts' views, so those properties must be initialised above this one;
     * the cast expects the banner's delegate to be a ButtonField.
     */
    override val pageState = Services.primaryService.createReturnOrder(
        this,
        summaryController.item,
        productsState.view,
        progress.panel,
        items.content,
        banner.delegate as app.ui.ButtonField,
        operation.description,
        operation.subDescription ,
        dismissAll = {
            launchScoped(this,
                action = {
                    stepGiftNoThanks(this)
                }
            )
        },
        showPicker = isMultiItem(operation = operation),
        showSummary = !operation.displayOnly,
        operation.name, operation.name)

    val connectedState = TunnelStepRouter(connectedConfState, cartState)

    /** The gift choice of the cart: saved, and read back (the gift item already in the cart). */
    val store: ProductRepository = Services.cartModel(this, cartState, connectedConfState.config, connectedConfState) as ProductRepository
    val productRepository: StepGiftModel get() = store as StepGiftModel

    override fun getScreen(): app.screens2.Item2 = pageState

    /** Picks the step after this one. */
    val tunnel: TunnelStepRouter get() = connectedState

    /** Opens the next step [screen] in place of this one. */
    fun result(screen: app.screens2.StackScreen<*>) {
        // Navigates first, then removes this screen from the stack, so the next step takes its
        // place rather than stacking on top.
        navigateTo(screen)
        removeFromStack(null)
    }

    init {
        pageState.setOnBackPressed(resetAction)
        launchScoped(this,
            action = {

                val productKey = store.getProductTitle(operation)

                if (isMultiItem(operation)){
                    // Stored choice first, then the first selected article, then the first article
                    val product = productKey?.let { operation.articles.firstOrNull{ it.selectedVariant.selectedItem.sku == productKey } }
                        ?: operation.articles.firstOrNull{ it.selectedVariant.selectedItem.selected }
                        ?: operation.articles.first()

                    selectProduct(product)
                } else {
                    // Single-article or display-only operations only show the first article's
                    // image, with http upgraded to https.
                    pageState.openUrl(operation.articles.first().selectedVariant.searchImageUrl?.replace("http://", "https://"))
                }
            }
        )

    }

    /**
     * Keeps picker, image and banner in step; the banner is enabled only when the product's
     * selected item is flagged selected.
     */
    fun selectProduct(product : Product){
        productsState.setValue(product)
        pageState.openUrl(product.selectedVariant.searchImageUrl?.replace("http://", "https://"))
        banner.setEnabled(product.selectedVariant.selectedItem.selected)
    }

    fun isMultiItem(operation : Operation) : Boolean{
        // False when display-only, without choice, or when this step's own operation has one
        // article or none; the size check reads this.operation, not the parameter.
        if (operation.displayOnly || !operation.withChoice || this.operation.articles.size <= 1) return false

        return true
    }

}
