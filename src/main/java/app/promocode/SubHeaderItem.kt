package app.promocode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.account.LabelViewHolder
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.TextPairBinding
import com.octobre.android.R

class SubHeaderItem(
		private val label: String
): ItemDelegate(), SubHeaderType {

	override val layoutId = R.layout.promo_codes_sub_header

	override fun bind(activity: HostActivity, fragmentManager: FragmentManager?, binding: Any): BindingScreen<*> {
		binding as TextPairBinding
		return LabelViewHolder(this, activity, fragmentManager, binding).also {
			it.label = label
		}
	}

	override fun bindView(view: View): Any =
			TextPairBinding(view as TextView, view)

	override fun inflate(inflater: LayoutInflater, group: ViewGroup): Any =
			inflater.inflate(layoutId, group, false).also {
			group.addView(it)
		}.let {
			TextPairBinding(it as TextView, it)
		}.also {
			it.root.tag = hashCode()
		}
}
