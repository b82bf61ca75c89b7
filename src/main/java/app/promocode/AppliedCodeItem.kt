package app.promocode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.CouponItemBinding
import app.utils.setOnClick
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
		return object : BindingScreen<CouponItemBinding>(this@AppliedCodeItem, activity, fragmentManager, binding) {}.also { i ->
			binding.amount.setTextOrHide(title)
			binding.id.text = code
			binding.expiration.setTextOrHide(subtitle)
			// message is always null in this class.
			binding.message.setTextOrHide(message)
			binding.root.setOnClick(onRemove, true, 500L)
			// applied drives the selected state; tapping calls onRemove whether or not it is
			// applied.
			binding.checkbox.setImageResource(if (applied) R.drawable.icn_check_button_checked else R.drawable.icn_check_button_unchecked)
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
