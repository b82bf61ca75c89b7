/*
 * Renders a single date label as a one-view row. inflate creates the view from the date layout,
 * attaches it to the group and tags it with this binder's hash code. createPresenter wraps the
 * binding in a ClickableBinding and writes datesLabel into the view, so the label shown is fixed
 * when the binder is constructed.
 */
package app.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.o_2
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.StatusTextBinding
import com.octobre.android.R

class DateItemBinder(val datesLabel: String) : ItemDelegate<StatusTextBinding>(), CheckoutContract.CheckoutSummaryState {

    override val layoutId: Int = R.layout.order_details_item_date

    override fun createPresenter(
        viewHost: HostActivity,
        collaborator: o_2?,
        binding: StatusTextBinding
    ): BindingScreen<*> {
        val statusBinding = binding
        val screen = ClickableBinding(this, viewHost, collaborator, statusBinding)
        statusBinding.rootView.text = this.datesLabel
        return screen
    }

    override fun bindView(view: View): StatusTextBinding {
        // The cast fails unless the layout's root view is itself a TextView.
        return StatusTextBinding(view as TextView)
    }

    override fun inflate(inflater: LayoutInflater, group: ViewGroup): StatusTextBinding {
        val view = inflater.inflate(layoutId, group, false)
        group.addView(view)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        val textView = view as TextView
        val textBinding = StatusTextBinding(textView)
        textView.tag = hashCode()
        return textBinding
    }
}
