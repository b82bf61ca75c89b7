package app.product.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.image.loadImage
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.account.ItemViewBinder
import app.ui.binding.ImageBinding
import com.octobre.android.R
import resources.DrawableLoader

/**
 * Item delegate showing one image from a URL, with an optional tap action.
 */
class ImageComponent(
    private val url: String,
    private val onClick: (() -> Unit)?
): ImageComponentContract, ItemDelegate<ImageBinding>() {

    override val layoutId = R.layout.image_component

    override fun createPresenter(
        activity: HostActivity,
        fragmentManager: Fragment?,
        binding: ImageBinding
    ): BindingScreen<*> {
        val screen = ItemViewBinder(this, activity, fragmentManager, binding).apply {
            // A null onClick is passed through as is.
            setOnTap(onClick)
        }

        // The placeholder is resolved through the screen's context, so the screen must exist before
        // loading starts; it shows until the image arrives.
        binding.ivImage.loadImage(url, placeholder = DrawableLoader.getDrawable(screen.context, R.drawable.place_holder_product_detail_gallery), animate = true)

        return screen
    }

    /**
     * Binds an existing view instead of inflating one.
     */
    override fun bindView(
        view: View
    ) = ImageBinding.bind(view)

    // Inflates attached to the group and tags the root with this component's hash
    override fun inflate(inflater: LayoutInflater, group: ViewGroup) =
        ImageBinding.inflate(inflater, group, true).also {
            it.root.tag = hashCode()
        }
}
