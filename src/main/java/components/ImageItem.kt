package components

import android.view.View
import androidx.fragment.app.Fragment
import app.image.loadImage
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.ImageBinding
import app.utils.setOnClick
import com.octobre.android.R

/**
 * An image loaded from [url] (layout image_component); tappable when onTap is given.
 */
class ImageItem(
    private val url: String,
    private val onTap: (() -> Unit)?
) : ItemDelegate<ImageBinding>() {

    override val layoutId: Int? get() = R.layout.image_component

    override fun bindView(view: View): ImageBinding = ImageBinding.bind(view)

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: ImageBinding): BindingScreen<*> =
        ComponentHolder(this, activity, fragment, binding).also {
            binding.ivImage.loadImage(url)
            binding.root.setOnClick(onTap, true, 500L)
        }
}
