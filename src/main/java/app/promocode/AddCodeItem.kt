/*
 * List item delegate for an input-plus-button row on the promo-code screen. inflate or bindView
 * produces the binding first. createPresenter then wraps that binding in a screen and attaches the
 * supplied button and text-input fields to it as child presenters.
 */
package app.promocode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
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
): ItemDelegate<InputButtonBinding>(), ActionBarBinding {

	override val layoutId: Int = R.layout.promo_codes_add_code

	override fun createPresenter(activity: HostActivity, fragmentManager: Fragment?, binding: InputButtonBinding): BindingScreen<*> {
		val v = object : BindingScreen<InputButtonBinding>(this@AddCodeItem, activity, fragmentManager, binding) {}
		// The button's attach result and the input's are both kept in children, so this one screen
		// holds the presenters of both fields.
		v.children.add(button.attach(activity, fragmentManager, binding.button))
		v.children.add(input.attach(activity, fragmentManager, binding.input.rootView))
		return v
	}

	override fun bindView(view: View): InputButtonBinding =
			InputButtonBinding.bind(view)

	override fun inflate(inflater: LayoutInflater, group: ViewGroup): InputButtonBinding =
			InputButtonBinding.bind(inflater.inflate(layoutId, group, false).also { group.addView(it) }).also {
				it.root.tag = hashCode()
			}
}
