/*
 * Delegate for a single apply-button row on the promo-code screen. Its presenter is an otherwise
 * empty screen whose only child is the attached ButtonField.
 */
package app.promocode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.ButtonField
import app.ui.binding.ButtonPairBinding
import com.octobre.android.R

class ApplyButtonItem(
		private val button: ButtonField
): ItemDelegate<ButtonPairBinding>(), ApplyButtonType {

	override val layoutId = R.layout.promo_codes_apply_button

	override fun createPresenter(activity: HostActivity, fragmentManager: Fragment?, binding: ButtonPairBinding): BindingScreen<*> {
		return object : BindingScreen<ButtonPairBinding>(this@ApplyButtonItem, activity, fragmentManager, binding) {}.also {
			it.children.add(button.attach(activity, fragmentManager, binding.button))
		}
	}

	override fun bindView(view: View): ButtonPairBinding =
			ButtonPairBinding(view as AppCompatButton, view)

	override fun inflate(inflater: LayoutInflater, group: ViewGroup): ButtonPairBinding =
			inflater.inflate(layoutId, group, false).also {
		group.addView(it)
	}.let {
		ButtonPairBinding(it as AppCompatButton, it)
	}.also {
		// Tags the inflated root with this delegate's hashCode.
		it.root.tag = hashCode()
	}
}
