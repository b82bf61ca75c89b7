package app.tunnel

import app.di2.ReturnsService
import app.product.ui.TitledActionItem
import app.returns.ReturnPeriodDelegate
import app.screens2.ItemCollection
import app.screens2.ProgressPanel
import app.ui.ChoiceListField
import com.misavo.models.shop.Item
import com.misavo.models.shop.Product

/** The parts of the gift-with-purchase step. */
interface GiftStepParts {
    /** Header: the operation's title, back and help. */
    val summaryController: TitledActionItem
    /** The articles to choose from. */
    val productsState: ChoiceListField<Product>
    /** The articles of an operation without choice, one row each. */
    val items: ItemCollection
    val progress: ProgressPanel
    /** The validate button. */
    val banner: ReturnPeriodDelegate
    /** The step's view. */
    val pageState: GiftStepDelegate
}

/** The articles field: [options], titled by [toTitle], those [filter] accepts greyed out; a pick runs [imposeChoice]. */
fun <D : Any> ChoiceListField(isEditor: Boolean, options: List<D>, toTitle: (D) -> String, filter: (D) -> Boolean, imposeChoice: (D) -> Unit): ChoiceListField<D> =
    ChoiceListField(null, options, toTitle, null, { !filter(it) }, isEditor, imposeChoice)

/** The article chosen, if any. */
val ChoiceListField<Product>.product: Product? get() = currentValue

/** An article's item: its reference (EAN) and whether it can be picked (available). */
val Item.sku: String get() = ean
val Item.selected: Boolean get() = available

/** Enables the button. */
fun ReturnPeriodDelegate.setEnabled(enabled: Boolean) {
    (delegate as app.ui.ButtonField).enabled = enabled
}

/** The gift step's view (see [ReturnsService.createReturnOrder]): [dismissAll] is the "no thanks" action. */
fun ReturnsService.createReturnOrder(
    visibilityListener: app.screens2.Lifecycle, actionBar: components.ActionBar, combo: app.ui.ComboChoiceField,
    loader: app.screens2.LoaderSection, products: app.screens2.BoxView, validateButton: app.ui.ButtonField,
    description: String, imageUrl: String?, dismissAll: () -> Unit, showPicker: Boolean, showSummary: Boolean,
    subtitle: String, title: String,
): GiftStepDelegate = createReturnOrder(visibilityListener, actionBar, combo, loader, products, validateButton, description,
    imageUrl, dismissAll, showPicker, showSummary, subtitle, title)

/** Validates the gift step (see [validate]). */
suspend fun stepGiftValidate(step: StepGift) = step.validate()

/** Declines the gift (see [StepGiftNoThanksContinuation]). */
suspend fun stepGiftNoThanks(step: StepGift) = StepGiftNoThanksContinuation(step).run()
