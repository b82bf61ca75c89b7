package app.returns

import app.strings.AndroidStringProvider
import app.screens2.ScreenContract
import app.ui.ChoiceListField
import app.wishlist.ListItem
import com.misavo.models.OrderDetail
import com.misavo.models.returns.Motive

/** Base of the item rows of the items step: the row's view and its motive picker. */
abstract class MotiveRowBase(kind: Int) : ListItem(kind) {
    abstract fun getContract(): ScreenContract
    open fun getSelector(): Any? = null
    override val content: ScreenContract get() = getContract()
}

/**
 * A drop-down choice of [elements] headed [header], each shown by [labelDelegate]; a pick runs
 * [onValueSelected]. [label] is the field's own label (none when null).
 */
fun <D : Any> ChoiceListField(
    header: String,
    label: String?,
    elements: List<D>,
    labelDelegate: (D) -> String,
    scrollToCurrentValue: Boolean,
    onValueSelected: (D) -> Unit
): ChoiceListField<D> = ChoiceListField(
    hint = label ?: header,
    initialChoices = elements,
    labelOf = labelDelegate,
    selectPreviousOnCollapse = scrollToCurrentValue,
    onChanged = onValueSelected
)

/** The chosen value (null when none); setting null clears the choice. */
var <D : Any> ChoiceListField<D>.value: D?
    get() = currentValue
    set(value) {
        if (value != null) setValue(value) else currentValue = null
    }

/** The motive picker's hint ("select a motive"). */
fun AndroidStringProvider.buildHeaders(): String = monCompteRetoursCreationSelectionArticlesSelectionnezMotifCTA()

/** A returnable item row that tells [checkBox] each motive picked. */
internal fun MotiveItem(item: OrderDetail.Item, motives: List<Motive>, checkBox: (Motive) -> Unit): MotiveItem =
    MotiveItem(item, motives, true) { motive -> if (motive != null) checkBox(motive) }

