/*
 * Delegate for a text-only sub-header row. The inflated TextView is both the binding's text view
 * and its root, and createPresenter hands the binding to a LabelViewHolder that shows label.
 */
package app.promocode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.account.LabelViewHolder
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.TextPairBinding
import com.octobre.android.R

class SubHeaderItem(
		private val label: String
): ItemDelegate<TextPairBinding>(), SubHeaderType {

	override val layoutId = R.layout.promo_codes_sub_header

	override fun createPresenter(activity: HostActivity, fragmentManager: Fragment?, binding: TextPairBinding): BindingScreen<*> {
		return LabelViewHolder(this, activity, fragmentManager, binding).also {
			it.setLabel(label)
		}
	}

	override fun bindView(view: View): TextPairBinding =
			TextPairBinding(view as TextView, view)

	override fun inflate(inflater: LayoutInflater, group: ViewGroup): TextPairBinding =
			inflater.inflate(layoutId, group, false).also {
			group.addView(it)
		}.let {
			TextPairBinding(it as TextView, it)
		}.also {
			it.root.tag = hashCode()
		}
}
