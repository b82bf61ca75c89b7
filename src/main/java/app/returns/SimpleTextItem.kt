/*
 * Describes one styled text row. It inflates a label layout into a container, then builds a
 * ReturnStoreScreenModel presenter and applies the constructor's caps, gravity, padding, size and
 * text to the label. bindView binds a view that already exists without adding it anywhere.
 */
package app.returns

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import androidx.viewbinding.ViewBinding
import app.ui.binding.LabelBinding
import com.octobre.android.R

class SimpleTextItem(
        val textSize: Int,
        val padding: CustomPadding,
        val gravity: TextGravity,
        val text: String,
        val allCaps: Boolean
) : ItemDelegate<LabelBinding>(), ReturnAddressView {
    override val layoutRes = R.layout.customisable_simple_text

    /**
     * Inflates the view unattached and adds it to the container itself, then binds it and tags the
     * root with this item's hash code.
     */
    override fun inflate(inflater: LayoutInflater, container: ViewGroup): LabelBinding {
        return inflater.inflate(
                R.layout.customisable_simple_text,
                container,
                false
        ).also(container::addView)
                .let(LabelBinding::bind)
                .also { it.root.tag = hashCode() }
    }

    override fun createPresenter(activity: HostActivity, fragmentManager: Fragment?, binding: LabelBinding): BindingScreen<*> {
        binding as LabelBinding
        return ReturnStoreScreenModel(this, activity, fragmentManager, binding).also {
            binding.label.isAllCaps = allCaps
            // START and END follow the layout direction, so LEFT and RIGHT swap in right-to-left
            // locales.
            binding.label.gravity = when (gravity) {
                TextGravity.LEFT -> Gravity.START
                TextGravity.CENTER -> Gravity.CENTER
                TextGravity.RIGHT -> Gravity.END
            }
            // Each padding value is converted to pixels with the presenter's context.
            binding.label.setPadding(
                    padding.start.toPixels(it.context),
                    padding.top.toPixels(it.context),
                    padding.end.toPixels(it.context),
                    padding.bottom.toPixels(it.context)
            )
            // TextView.textSize is in scaled pixels, so a value of 16 shows as 16sp.
            binding.label.textSize = textSize.toFloat()
            binding.label.text = text
        }
    }

    override fun bindView(view: View): LabelBinding = LabelBinding.bind(view)
}
