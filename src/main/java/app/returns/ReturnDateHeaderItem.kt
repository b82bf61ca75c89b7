/*
 * A header row that shows a date string in return_schedule_date_header. createPresenter wraps the
 * binding in a ClickableItemHolder and sets the text. inflate builds the view, adds it to the
 * parent and tags the root with this item's hash code.
 */
package app.returns

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.account.ClickableItemHolder
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.DateBinding
import com.octobre.android.R

class ReturnDateHeaderItem(private val date: String) : ItemDelegate<DateBinding>(),
    ReturnDeliveryView {
    override val layoutId: Int? = R.layout.return_schedule_date_header
    override fun bindView(view: View): DateBinding {
        return DateBinding.bind(view)
    }

    override fun createPresenter(
        activity: HostActivity,
        lifecycleOwner: o_2?,
        binding: DateBinding
    ): BindingScreen<*> {
        val viewHolder = ClickableItemHolder(this, activity, lifecycleOwner, binding)
        with(binding) {
            // The date arrives already formatted and is shown unchanged.
            tvDate.text = date
        }
        return viewHolder
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): DateBinding {
        val view = inflater.inflate(R.layout.return_schedule_date_header, parent, false)
        parent!!.addView(view)
        val binding = DateBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

}
