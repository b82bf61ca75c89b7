/*
 * Sub-category tile with an image and a name. Taps call onClick through the ItemViewBinder's
 * setOnTap. It is also used as the left half of LandingTwoCategoriesRow.
 */
package catalog.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.image.loadImage
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.ImageNameItemBinding
import app.account.ItemViewBinder
import com.octobre.android.R

class LandingSubCategoryRow(
    override val imageUrl: String,
    override val name: String,
    override val onClick: () -> Unit
) : ItemDelegate<ImageNameItemBinding>(),
    SubCategoryRow {

    override val layoutId: Int = R.layout.landing_sub_category

    override fun createPresenter(
        activity: HostActivity,
        fragmentManager: o_2?,
        binding: ImageNameItemBinding
    ): BindingScreen<*> {
        // The holder owns tap handling, so onClick is registered on it rather than on a view.
        val holder = ItemViewBinder(this, activity, fragmentManager, binding)

        // Load the image
        binding.iv.loadImage(imageUrl)
        binding.name.text = name
        // onClick is non-null, so every tile has a tap action.
        holder.setOnTap(onClick)
        return holder
    }

    override fun bindView(view: View) = ImageNameItemBinding.bind(view)
    /**
     * Inflates without attaching, then adds the view to the group explicitly.
     */
    override fun inflate(
        inflater: LayoutInflater,
        group: ViewGroup
    ) = inflater.inflate(R.layout.landing_sub_category, group, false).let { view ->
        group.addView(view)
        ImageNameItemBinding.bind(view).also {
            // Tags the root with this row's hashCode.
            it.root.tag = this.hashCode()
        }
    }
}
