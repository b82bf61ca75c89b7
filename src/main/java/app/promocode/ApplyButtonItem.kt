package app.promocode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentManager
import app.account.ButtonPairBinder
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.ButtonField
import app.ui.binding.ButtonPairBinding
import com.octobre.android.R

class ApplyButtonItem(
		private val button: ButtonField
): ItemDelegate(), ApplyButtonType {

	override val layoutId = R.layout.promo_codes_apply_button

	override fun bind(activity: HostActivity, fragmentManager: FragmentManager?, binding: Any): BindingScreen<*> {
		// Any binding other than ButtonPairBinding throws ClassCastException here.
		binding as ButtonPairBinding
		return ButtonPairBinder(this, activity, fragmentManager, binding).also {
			it.children.add(button.bind(activity, fragmentManager, binding.button))
		}
	}

	override fun bindView(view: View): Any =
			ButtonPairBinding(view as AppCompatButton, view)

	override fun inflate(inflater: LayoutInflater, group: ViewGroup): Any =
			inflater.inflate(layoutId, group, false).also {
		group.addView(it)
	}.let {
		ButtonPairBinding(it as AppCompatButton, it)
	}.also {
		it.root.tag = hashCode()
	}
}
