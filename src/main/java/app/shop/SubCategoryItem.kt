package app.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.o_2
import app.utils.setOnClick
import shop.ItemView
import shop.SubCategoryTapListener
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.SingleTextBinding
import com.octobre.android.R

class SubCategoryItem(private val label: String, private val onClick: SubCategoryTapListener?) : ItemDelegate<SingleTextBinding>(), ProductDetailContract.View2 {

    @LayoutRes
    override val layoutRes: Int = R.layout.shop_navigator_sub_category

    override fun inflate(inflater: LayoutInflater, container: ViewGroup): SingleTextBinding {
        val view = inflater.inflate(layoutRes, container, false)
        // Inflated with attachToRoot false, then added by hand so the view sits in the container.
        container.addView(view)
        return (view as TextView).run {
            SingleTextBinding(this).also {
                // tag is set on the TextView receiver, not the binding, using this item's hash
                // code.
                tag = this@SubCategoryItem.hashCode()
            }
        }
    }

    /**
     * Unlike inflate, this path sets no tag and adds nothing to a container.
     */
    override fun bindView(view: View): SingleTextBinding = SingleTextBinding(view as TextView)

    override fun createPresenter(activity: HostActivity, fragmentManager: o_2?, binding: SingleTextBinding): BindingScreen<*> = binding.run {

        ItemView(this@SubCategoryItem, activity, fragmentManager, this).also {
            rootView.text = label
            rootView.setOnClick(onClick?.let { listener -> { listener.onTapSubCategory() } }, true, 500L)
        }
    }
}
