package looks

import android.view.View
import androidx.fragment.app.Fragment
import app.image.loadImage
import app.screens2.BindingScreen
import app.screens2.BoxView
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.ImageTitleBinding
import app.utils.setTextOrHide
import app.utils.setVisible
import com.octobre.android.R
import shop.ItemView

/**
 * Products of a look: a title, the look's image and the box of product cards bound into the
 * layout's box.
 */
class LookProductsItem(
    private val products: BoxView,
    private val title: String?,
    private val imageUrl: String
) : ItemDelegate<ImageTitleBinding>() {

    override val layoutId: Int = R.layout.h_b_sale

    override fun bindView(view: View): ImageTitleBinding = ImageTitleBinding.bind(view)

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: ImageTitleBinding): BindingScreen<*> =
        ItemView(this, activity, fragment, binding).apply {
            children.add(products.attach(activity, fragment, binding.box))
            binding.tvTitle.setTextOrHide(title)
            binding.tvSubTitle.setVisible(false)
            binding.ivImage.loadImage(imageUrl)
        }
}
