/*
 * Represents one returnable order item as a checkbox row with a motive dropdown (ItemBase kind 9).
 * The row view comes from buildRefundRequest with the item's color, image, label, price and size.
 * Its tap callback keeps the check state and the chosen motive in step, and setChecked updates the
 * box and reports the current motive to onMotiveSelected.
 */
package app.returns

import com.misavo.models.OrderDetail
import com.misavo.models.returns.Motive
import app.returns.MotiveRowBase as ItemBase
import app.di2.Services
import app.ui.ChoiceListField
import app.screens2.ScreenContract

internal class MotiveItem(
    val item: OrderDetail.Item,
    motives: List<Motive>,
    val checked: Boolean = true,
    private val onMotiveSelected: ((Motive?) -> Unit)? = null
) : ItemBase(9) {
    private val motiveSelector: ChoiceListField<Motive> = ChoiceListField(
        Services.listProductRef.buildHeaders(),
        label = null,
        elements = motives,
        labelDelegate = MotiveLabelMapper,
        scrollToCurrentValue = true,
        onValueSelected = MotiveSelectedHandler(this)
    )
    val checkBox: ReturnAgreementView = Services.primaryService.buildRefundRequest(
        motiveSelector.view,
        item.colorLabel,
        item.imageUrl ?: "",
        item.label,
        {
            // A checked row is unchecked and its motive cleared; an unchecked row that already has
            // a motive becomes checked.
            if (checkBox.isAgreed) {
                motiveSelector.value = null
                setChecked(!checkBox.isAgreed)
            } else if (checkBox.isAgreed || motiveSelector.currentValue == null) {
                // No motive chosen yet: reopen the motive list
                motiveSelector.view.setExpanded(false)
                motiveSelector.view.setExpanded(true)
            } else {
                setChecked(!checkBox.isAgreed)
            }
        },
        item.unitDisplayPrice ?: "",
        checked,
        item.sizeLabel
    )

    override fun getContract(): ScreenContract = checkBox
    override fun getSelector(): ChoiceListField<Motive> = motiveSelector

    fun setChecked(checked: Boolean) {
        checkBox.setChecked(checked)
        // After the uncheck path in the tap callback this passes null, because the motive was
        // cleared first.
        onMotiveSelected?.invoke(motiveSelector.currentValue)
    }
}
