/*
 * A row that shows a label, with an icon in front when one is given. The view is filled once, when
 * its presenter is created.
 */
package text

import android.view.View
import androidx.fragment.app.Fragment
import app.richtext.DrawableRes
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.IconLabelBinding
import app.utils.setVisible
import com.octobre.android.R
import components.ComponentHolder

/** A line of text after an optional icon (layout icon_label2). */
class IconTextItem(
    private val icon: DrawableRes?,
    private val label: String
) : ItemDelegate<IconLabelBinding>() {

    override val layoutId: Int? get() = R.layout.icon_label2

    override fun bindView(view: View): IconLabelBinding = IconLabelBinding.bind(view)

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: IconLabelBinding): BindingScreen<*> =
        ComponentHolder(this, activity, fragment, binding).also {
            // With a null icon, the image view keeps whatever it showed before.
            icon?.let { binding.ivIcon.setImageResource(it.resId) }
            // The image view is hidden when there is no icon, so only the label shows.
            binding.ivIcon.setVisible(icon != null)
            // The label is set whatever the icon is.
            binding.tvLabel.text = label
        }
}
