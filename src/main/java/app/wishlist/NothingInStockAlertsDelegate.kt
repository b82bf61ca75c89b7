/*
 * Supplies the list item shown when there are no stock alerts. It inflates or binds a layout whose
 * root must be a LinearLayout, wraps that root in an EmptyLinearBinding, and hands the binding to
 * a LabelViewHolder presenter. inflate attaches the new view to the parent itself.
 */
package app.wishlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.account.LabelViewHolder
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.EmptyLinearBinding
import com.octobre.android.R

class NothingInStockAlertsDelegate : ItemDelegate<EmptyLinearBinding>() {
    override val layoutId: Int? get() = R.layout.nothing_in_stock_alerts_item

    override fun createPresenter(activity: HostActivity, host: Fragment?, binding: EmptyLinearBinding): BindingScreen<*> {
        return LabelViewHolder(this, activity, host, binding)
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): EmptyLinearBinding {
        // With attachToRoot false, inflate returns the inflated root rather than the parent, so
        // the addView below is what puts the item on screen.
        val view = inflater.inflate(R.layout.nothing_in_stock_alerts_item, parent, false)
        parent.addView(view)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        val layout = view as LinearLayout
        val binding = EmptyLinearBinding(layout)
        layout.tag = hashCode()
        return binding
    }

    override fun bindView(view: View): EmptyLinearBinding {
        // This smart-casts the parameter, so any other root type fails here, just as in inflate.
        view as LinearLayout
        return EmptyLinearBinding(view)
    }
}
