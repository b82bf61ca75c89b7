/*
 * A list row that shows one title and runs onClick when tapped. createPresenter wraps the binding
 * in a ReturnRowHolder, sets the text and the click handler. inflate builds the
 * return_clickable_label view, adds it to the parent and tags its root with this item's hash code.
 */
package app.returns

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import com.octobre.android.R
import returns.ReturnRowHolder
import app.utils.setOnClick
import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.TitleBinding4

class ClickableLabelItem(
    private val title: String,
    private val onClick: (() -> Unit)?
) : ItemDelegate<TitleBinding4>(),
    ReturnLabelView {
    override val layoutId = R.layout.return_clickable_label
    override fun bindView(view: View): TitleBinding4 {
        return TitleBinding4.bind(view)
    }

    override fun createPresenter(
        activity: HostActivity,
        lifecycleOwner: Fragment?,
        binding: TitleBinding4
    ): BindingScreen<*> {
        val viewHolder = ReturnRowHolder(this, activity, lifecycleOwner, binding)
        // The whole row is the click target; onClick may be null and is passed on as is.
        binding.root.setOnClick(onClick, true, 500L)
        binding.tvTitle.text = title
        return viewHolder
    }

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): TitleBinding4 {
        val view = inflater.inflate(R.layout.return_clickable_label, parent, false)
        parent!!.addView(view)
        val binding = TitleBinding4.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

}
