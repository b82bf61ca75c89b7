package app.promocode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import app.account.ClickableBinding
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.StubBinding
import com.octobre.android.R

class NoCreditItem: ItemDelegate(), NoCreditType {
	
	override val layoutId = R.layout.promo_codes_no_credit_item
	
	override fun bind(activity: HostActivity, fragmentManager: FragmentManager?, binding: Any): BindingScreen<*> {
		binding as StubBinding
		// Nothing is set on the binder; this item carries no data.
		return ClickableBinding(this, activity, fragmentManager, binding)
	}

	override fun bindView(view: View): Any =
			StubBinding(view as LinearLayout)

	override fun inflate(inflater: LayoutInflater, group: ViewGroup): Any =
			inflater.inflate(layoutId, group, false).also {
		group.addView(it)
	}.let {
		StubBinding(it as LinearLayout)
	}.also {
		it.root.tag = hashCode()
	}
}
