/*
 * List item that summarises one return: amount, date, item count, number, refund method and an
 * image, with a cancel button and a progress stepper. All values come in through the constructor
 * and are written into the views once, when createPresenter binds the layout; nothing here updates
 * them later. createPresenter builds a ReturnRowHolder, adds the button and stepper as child
 * screens, then fills the text fields and sets up click handling.
 */
package app.returns

import returns.createScreen
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.screens2.BindingScreen
import app.screens2.ItemDelegate
import app.screens2.HostActivity
import app.ui.ButtonField
import app.ui.binding.ReturnSummaryBinding
import components.StepperComponent
import app.image.loadImage
import app.utils.setOnClick
import returns.ReturnRowHolder
import com.octobre.android.R
import com.misavo.screens.account.returns.ReturnDetailListener

class ReturnItemScreen(
    private val cancelReturnButton: ButtonField,
    private val stepper: StepperComponent,
    private val amount: String?,
    private val date: String?,
    private val nbItems: String,
    private val number: String?,
    private val onRefundClick: ReturnDetailListener?,
    private val refundMethod: String,
    private val refundMethodLabel: String?,
    private val comment: String?,
) : ItemDelegate<ReturnSummaryBinding>(), ReturnTimerView {

    private val layout = R.layout.return_item
    override val layoutRes: Int? get() = layout
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): ReturnSummaryBinding = inflate(inflater, parent, true)
    override fun bindView(view: View) = ReturnSummaryBinding.bind(view)

    /**
     * Inflates detached and adds the view to parent only when attachToParent is true and parent is
     * non-null; the root is tagged with this delegate's hash code.
     */
    private fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) : ReturnSummaryBinding {
        return inflater.inflate(R.layout.return_item, parent, false).let { view ->
            if (attachToParent) parent?.addView(view)
            ReturnSummaryBinding.bind(view).also {
                it.root.tag = hashCode()
            }
        }
    }

    override fun createPresenter(
        activity: HostActivity,
        fragmentManager: o_2?,
        binding: ReturnSummaryBinding
    ): BindingScreen<*> {
        return ReturnRowHolder(
            this,
            activity,
            fragmentManager,
            binding
        ).apply {
            children += cancelReturnButton.createScreen(activity, fragmentManager, binding.cancelReturnButton)
            // The stepper gets a fresh StepperBinding built from the included layout's root view
            // and its icon and label boxes.
            children += stepper.createScreen(activity, fragmentManager, binding.stepper.let { app.ui.binding.StepperBinding(it.rootView, it.boxIcons, it.boxLabels) })

            // A null amount, date or number leaves the matching text view empty.
            binding.tvAmount.text = amount
            binding.tvDate.text = date
            binding.tvNbItems.text = nbItems
            binding.tvCommandNumber.text = number

            // A tap on the row runs the refund click action.
            binding.root.setOnClick(onRefundClick?.let { tap -> { tap() } }, true, 500L)

            binding.tvRefundMethod.text = refundMethod
            // refundMethodLabel is shown in the returnNumber view, and the last value is the
            // image URL of the row.
            binding.tvReturnNumber.text = refundMethodLabel
            // No image load is started when comment is null.
            comment?.let { binding.ivItem.loadImage(it) }
        }
    }
}
