/*
 * Builds a list row that shows a fixed label in the step_delivery_header layout. inflate creates
 * the view and attaches it, and bindView wraps a view that already exists. createPresenter then
 * returns a RowViewHolder with the label applied. The same layout resource backs both layoutId and
 * inflate.
 */
package app.checkout.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.account.RowViewHolder
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.TextPairBinding
import com.octobre.android.R

class DeliveryHeaderItem(
    private val label: String
) : ItemDelegate<TextPairBinding>(), StepLabelContract {
    override val layoutId: Int = R.layout.step_delivery_header

    override fun createPresenter(activity: HostActivity, fm: o_2?, binding: TextPairBinding): BindingScreen<*> {
        val vh = RowViewHolder(this, activity, fm, binding)
        // The label is set each time a presenter is created, so a rebound row shows this item's
        // label again.
        vh.setLabel(label)
        return vh
    }

    override fun bindView(view: View): TextPairBinding {
        return TextPairBinding.bind(view)
    }

    override fun inflate(inflater: LayoutInflater, group: ViewGroup): TextPairBinding {
        // Inflating with attach set to false and then calling addView adds the view to group
        // exactly once before it is bound.
        val view = inflater.inflate(R.layout.step_delivery_header, group, false)
        group.addView(view)
        val binding = TextPairBinding.bind(view)
        // Tag the root view with this item's identity
        binding.root.tag = hashCode()
        return binding
    }
}
