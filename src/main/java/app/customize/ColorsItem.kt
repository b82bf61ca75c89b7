package app.customize

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import com.octobre.android.R
import databinding.CustomizeProductColorsBinding
import product.LabeledViewHolder
import ui.BaseActivity
import ui.BindingViewFactory
import ui.Box
import ui.ViewHolder

class ColorsItem(val box: Box,
                 val label: String
): BindingViewFactory(), ProductColorsView {

    val layoutRes = R.layout.customize_product_colors

    /**
     * Inflated without attaching, then added to the container by hand. The root is tagged with
     * this factory's hashCode.
     */
    override fun inflate(inflater: LayoutInflater, container: ViewGroup): Any {
        return inflater.inflate(R.layout.customize_product_colors, container, false)
            .also {
                container.addView(it)
            }
            .let {
                CustomizeProductColorsBinding.bind(it)
            }
            .apply {
                root.tag = this@ColorsItem.hashCode()
            }
    }

    override fun createHolder(activity: BaseActivity, host: o_2?, view: Any): ViewHolder<*> {
        val binding = view as CustomizeProductColorsBinding
        // The label is set only once, when the holder is created. The box's view goes into
        // binding.box.
        return LabeledViewHolder(this, activity, host, binding).apply {
            children().add(this@ColorsItem.box.attach(activity, host, binding.box))
            setLabel(this@ColorsItem.label)

        }
    }

    override fun bind(view: View): Any = CustomizeProductColorsBinding.bind(view)

    override fun layoutId(): Int? = layoutRes
}
