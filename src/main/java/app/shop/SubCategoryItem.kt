/*
 * Delegate for a single text row. inflate adds the row to its container and wraps it, bindView
 * wraps an existing view, and createPresenter builds an ItemBinder that shows the label and
 * forwards taps to onTapSubCategory.
 */
package app.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.o_2
import app.screens.ItemBinder
import shop.SubCategoryTapListener as Action0
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.SingleTextBinding
import com.octobre.android.R

class SubCategoryItem(private val label: String, private val onClick: Action0) : ItemDelegate<Any>(), ProductDetailContract.View2 {

    @LayoutRes
    override val layoutRes: Int = R.layout.shop_navigator_sub_category

    override fun inflate(inflater: LayoutInflater, container: ViewGroup): Any {
        // The row is inflated with attachToRoot false and then added by hand, so the layout root
        // must be a TextView or the cast below fails.
        val view = inflater.inflate(layoutRes, container, false)
        container.addView(view)
        return (view as TextView).run {
            SingleTextBinding(this).also {
                // Tags the view, not the binding, with this delegate's hash code.
                tag = this@SubCategoryItem.hashCode()
            }
        }
    }

    override fun bindView(view: View): Any = SingleTextBinding(view as TextView)

    /**
     * binding must be the SingleTextBinding returned by inflate or bindView.
     */
    override fun createPresenter(activity: HostActivity, fragmentManager: o_2?, binding: Any): BindingScreen<*> = (binding as SingleTextBinding).run {

        ItemBinder(this@SubCategoryItem, activity, fragmentManager, this).also {
            it.setLabel(label)
            it.setOnTap(onClick::onTapSubCategory)
        }
    }
}
