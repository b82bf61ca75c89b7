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

internal class NothingInStockAlertsDelegate : ItemDelegate(), ItemBinder {
    override fun getLayoutRes() = R.layout.nothing_in_stock_alerts_item

    override fun createHolder(activity: HostActivity, host: Fragment, binding: Any): BindingScreen<*> {
        // The cast throws ClassCastException for any binding that is not EmptyLinearBinding.
        binding as EmptyLinearBinding
        return LabelViewHolder(this, activity, host, binding)
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup): Any {
        // Inflated unattached; the view is added to parent explicitly on the next line.
        val view = inflater.inflate(R.layout.nothing_in_stock_alerts_item, parent, false)
        parent.addView(view)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        val layout = view as LinearLayout
        val binding = EmptyLinearBinding(layout)
        // Tags the root with this delegate's hash code.
        layout.tag = hashCode()
        return binding
    }

    override fun createBinding(view: View): Any {
        view as LinearLayout
        return EmptyLinearBinding(view)
    }
}
