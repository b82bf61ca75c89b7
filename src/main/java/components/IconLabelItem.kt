/*
 * Draws one tappable row from the icon_label2 layout: bindView wraps the inflated view in
 * IconLabelBinding2, and createPresenter fills in the icon, label and optional subtitle, then
 * attaches the tap action.
 */
package components

import android.view.View
import androidx.fragment.app.Fragment
import app.richtext.DrawableRes
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.IconLabelBinding2
import app.utils.setOnClick
import app.utils.setTextOrHide
import com.octobre.android.R

/**
 * List row (layout icon_label2): an icon, a label and an optional subtitle; the whole row is
 * tappable.
 */
class IconLabelItem(
    private val label: String,
    private val subtitle: String?,
    private val onTap: () -> Unit,
    private val icon: DrawableRes
) : ItemDelegate<IconLabelBinding2>() {

    override val layoutId: Int? get() = R.layout.icon_label2

    override fun bindView(view: View): IconLabelBinding2 = IconLabelBinding2.bind(view)

    /**
     * The values come from constructor vals and are written only when the presenter is created, so
     * showing different text needs a new item.
     */
    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: IconLabelBinding2): BindingScreen<*> =
        ComponentHolder(this, activity, fragment, binding).also {
            binding.icon.setImageResource(icon.resId)
            binding.label.text = label
            binding.secondaryLabel.setTextOrHide(subtitle)
            binding.root.setOnClick(onTap, true, 500L)
        }
}
