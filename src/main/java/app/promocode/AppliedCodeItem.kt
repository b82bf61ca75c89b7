/*
 * Delegate that renders one coupon row: title, code, subtitle, type and selected state, plus a tap
 * handler. createPresenter fills an ItemBinder over the binding that inflate or bindView produced,
 * and writes the code and type straight into their text views.
 */
package app.promocode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.CouponItemBinding
import app.screens.ItemBinder
import app.utils.setTextOrHide
import com.octobre.android.R

class AppliedCodeItem(
        private val title: String?,
        private val code: String,
        private val subtitle: String?,
        private val onRemove: (() -> Unit)?,
        private val applied: Boolean,
        private val type: String
): ItemDelegate<CouponItemBinding>(), AppliedCode {
	
	override fun createPresenter(activity: HostActivity, fragmentManager: Fragment?, binding: CouponItemBinding): BindingScreen<*> {
		// onRemove is nullable and is handed to setOnTap unchanged.
		return ItemBinder(this, activity, fragmentManager, binding).also { i ->
			i.setAmount(title)
			binding.id.text = code
			i.setExpiration(subtitle)
			binding.message.setTextOrHide(message)
			i.setOnTap(onRemove)
			i.setSelected(applied)
			binding.type.text = type
		}
	}

	override fun bindView(view: View): CouponItemBinding =
			CouponItemBinding.bind(view)

	override fun inflate(inflater: LayoutInflater, group: ViewGroup): CouponItemBinding =
        inflater.inflate(layoutId, group, false).also {
            group.addView(it)
        }.let {
            CouponItemBinding.bind(it)
        }.also {
            it.root.tag = hashCode()
        }

	override val layoutId = R.layout.promo_codes_item

	val message: String? = null
}
