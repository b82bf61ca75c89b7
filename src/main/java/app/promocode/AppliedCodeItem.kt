package app.promocode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.screens.ItemBinder
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.AppliedItemBinding
import app.utils.AppHelper
import com.octobre.android.R

class AppliedCodeItem(
        private val title: String?,
        private val code: String,
        private val subtitle: String?,
        private val onRemove: () -> Unit,
        private val applied: Boolean,
        private val type: String
): ItemDelegate<AppliedItemBinding>(), AppliedCode {
	
	override fun createPresenter(activity: HostActivity, fragmentManager: Fragment?, binding: AppliedItemBinding): BindingScreen<*> {
		return ItemBinder(this, activity, fragmentManager, binding).also { i ->
			i.amount = title
			i.id = code
			i.expiration = subtitle
			// message is always null in this class.
			AppHelper.setTextOrHide(binding.tvMessage, message)
			i.setOnTap(onRemove)
			// applied drives the selected state; tapping calls onRemove whether or not it is
			// applied.
			i.isSelect = applied
			i.typeAccount = type
		}
	}

	override fun bindView(view: View): AppliedItemBinding =
			AppliedItemBinding.bind(view)

	override fun inflate(inflater: LayoutInflater, group: ViewGroup): AppliedItemBinding =
        inflater.inflate(layoutId, group, false).also {
            group.addView(it)
        }.let {
            AppliedItemBinding.bind(it)
        }.also {
            it.root.tag = hashCode()
        }

	override val layoutId = R.layout.promo_codes_item

	override val message: String? = null
}
