/*
 * Delegate for a fixed row that binds no data, so its presenter is a bare screen with no children.
 */
package app.promocode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.StubBinding
import com.octobre.android.R

class NoCreditItem: ItemDelegate<StubBinding>(), NoCreditType {
	
	override val layoutId = R.layout.promo_codes_no_credit_item
	
	override fun createPresenter(activity: HostActivity, fragmentManager: Fragment?, binding: StubBinding): BindingScreen<*> {
		return object : BindingScreen<StubBinding>(this@NoCreditItem, activity, fragmentManager, binding) {}
	}

	override fun bindView(view: View): StubBinding =
			StubBinding(view as LinearLayout)

	override fun inflate(inflater: LayoutInflater, group: ViewGroup): StubBinding =
			inflater.inflate(layoutId, group, false).also {
		group.addView(it)
	}.let {
		StubBinding(it as LinearLayout)
	}.also {
		it.root.tag = hashCode()
	}
}
