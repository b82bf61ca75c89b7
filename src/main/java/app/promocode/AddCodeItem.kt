package app.promocode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.returns.ReturnItemBinder
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.ButtonField
import app.ui.TextInputFieldProxy
import app.ui.binding.InputButtonBinding
import com.octobre.android.R

class AddCodeItem(
		private val button: ButtonField,
		private val input: TextInputFieldProxy
): ItemDelegate(), ActionBarBinding {

	override val layoutId: Int = R.layout.promo_codes_add_code

	override fun bind(activity: HostActivity, fragmentManager: FragmentManager?, binding: Any): BindingScreen<*> {
		// Any binding other than InputButtonBinding throws ClassCastException here.
		binding as InputButtonBinding
		val v = ReturnItemBinder(this, activity, fragmentManager, binding)
		v.children.add(button.bind(activity, fragmentManager, binding.button))
		// The input binds to the root view of the nested input binding, not to the binding itself.
		v.children.add(input.bind(activity, fragmentManager, binding.input.root))
		return v
	}

	override fun bindView(view: View): Any =
			InputButtonBinding.bind(view)

	override fun inflate(inflater: LayoutInflater, group: ViewGroup): Any =
			InputButtonBinding.bind(inflater.inflate(layoutId, group, false).also { group.addView(it) }).also {
				it.root.tag = hashCode()
			}
}
