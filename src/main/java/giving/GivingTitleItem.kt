/*
 * Shows one title row of the donation block from fixed values; the subtitle line hides itself when
 * null.
 */
package giving

import androidx.fragment.app.Fragment
import android.view.View
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.SubTitleTitleBinding
import app.utils.setTextOrHide
import com.octobre.android.R

/**
 * Title row of the donation block: the title, with its subtitle above it (hidden when null).
 */
class GivingTitleItem(
    val subtitle: String?,
    val title: String
) : ItemDelegate<SubTitleTitleBinding>() {

    override val layoutId = R.layout.sub_title_title
    override fun bindView(view: View): SubTitleTitleBinding = SubTitleTitleBinding.bind(view)

    /**
     * The texts are written once, when the presenter is created. The item has no observed state,
     * so the row keeps the values it was built with.
     */
    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: SubTitleTitleBinding): BindingScreen<*> =
        object : BindingScreen<SubTitleTitleBinding>(this@GivingTitleItem, activity, fragment, binding) {}.also {
            binding.tvSubTitle.setTextOrHide(subtitle)
            binding.tvTitle.text = title
        }
}
