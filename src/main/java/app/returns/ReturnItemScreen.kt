package app.returns

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.screens2.BindingScreen
import app.screens2.ItemDelegate
import app.screens2.HostActivity
import app.ui.ButtonField
import app.ui.binding.ReturnSummaryBinding
import app.product.ui.QuantityStepper
import com.octobre.android.R
import com.misavo.screens.account.returns.ReturnItemClickAction

/**
 * Row for one return. All values arrive as ready-made strings and are written into the views as
 * given each time createView runs.
 */
class ReturnItemScreen(
    private val cancelReturnButton: ButtonField,
    private val stepper: QuantityStepper,
    private val amount: String,
    private val date: String,
    private val nbItems: String,
    private val number: String,
    private val onRefundClick: ReturnItemClickAction,
    private val refundMethod: String,
    private val refundMethodLabel: String,
    private val comment: String,
) : ItemDelegate<ReturnSummaryBinding>(), ReturnTimerView {

    private val layoutId = R.layout.return_item
    override val layoutRes: Int? get() = layoutId
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): ReturnSummaryBinding = inflate(inflater, parent, true)
    override fun bindView(view: View) = ReturnSummaryBinding.bind(view)

    /**
     * The view is inflated unattached and added to the parent only when attachToParent is true.
     * Its root is tagged with this delegate's hashCode.
     */
    private fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) : ReturnSummaryBinding {
        return inflater.inflate(R.layout.return_item, parent, false).let { view ->
            if (attachToParent) parent?.addView(view)
            ReturnSummaryBinding.bind(view).also {
                it.root.tag = hashCode()
            }
        }
    }

    override fun createView(
        activity: HostActivity,
        fragmentManager: o_2?,
        binding: ReturnSummaryBinding
    ): BindingScreen<*> {
        return ReturnViewItem(
            this,
            activity,
            fragmentManager,
            binding
        ).apply {
            // The cancel button and stepper children are attached before any text is set.
            children += cancelReturnButton.createScreen(activity, fragmentManager, binding.cancelReturnButton)
            children += stepper.createScreen(activity, fragmentManager, binding.stepper)

            binding.amount.text = amount
            binding.date.text = date
            binding.itemCount.text = nbItems
            binding.commandNumber.text = number

            // The refund click action is handed to animateVisibility.
            animateVisibility(onRefundClick)

            binding.refundMethod.text = refundMethod
            // refundMethodLabel is shown in the returnNumber view, and comment is passed to
            // loadImage.
            binding.returnNumber.text = refundMethodLabel
            loadImage(comment)
        }
    }
}
