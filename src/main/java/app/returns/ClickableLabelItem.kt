package app.returns

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import com.octobre.android.R
import app.account.ClickableLabelHolder
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.TitleBinding4

/**
 * Single tappable title row; a tap calls onClick through the holder.
 */
internal class ClickableLabelItem(
    private val title: String,
    private val onClick: () -> Unit
) : ItemDelegate<TitleBinding4>(),
    ReturnLabelView {
    override val layoutId = R.layout.return_clickable_label
    override fun bindView(view: View): TitleBinding4 {
        return TitleBinding4.bind(view)
    }

    override fun bindView(
        activity: HostActivity,
        lifecycleOwner: o_2?,
        binding: TitleBinding4
    ): BindingScreen<*> {
        val viewHolder = ClickableLabelHolder(this, activity, lifecycleOwner, binding)
        viewHolder.setOnTap(onClick)
        viewHolder.setTitle(title)
        return viewHolder
    }

    /**
     * Same inflate pattern as the other items: parent must be non-null, the view is added to it,
     * and the root is tagged with hashCode().
     */
    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): TitleBinding4 {
        val view = inflater.inflate(R.layout.return_clickable_label, parent, false)
        parent!!.addView(view)
        val binding = TitleBinding4.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

}
