package looks

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.image.loadImage
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.ImageTitleBinding
import app.utils.setTextOrHide
import app.utils.setVisible
import com.octobre.android.R
import shop.ItemView

/**
 * Header of a look: its image, laid out as [layout] says, and its title. Without an image only the
 * title is shown.
 */
class LookHeaderItem(
    private val layout: LookBlock.Layout?,
    private val image: LookImage?,
    private val title: String?
) : ItemDelegate<ImageTitleBinding>() {

    override val layoutId: Int = R.layout.h_b_sale

    override fun bindView(view: View): ImageTitleBinding = ImageTitleBinding.bind(view)

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: ImageTitleBinding): BindingScreen<*> =
        ItemView(this, activity, fragment, binding).apply {
            binding.box.setVisible(false)
            binding.tvSubTitle.setVisible(false)
            binding.tvTitle.setTextOrHide(title)
            binding.ivImage.setVisible(image != null)
            image?.let { look ->
                binding.ivImage.adjustViewBounds = layout != LookBlock.Layout.FullWidth
                binding.ivImage.scaleType =
                    if (layout == LookBlock.Layout.FullWidth) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER
                // With a known ratio, the height follows the width the image is laid out with.
                look.ratio?.takeIf { it > 0f }?.let { ratio ->
                    binding.ivImage.post {
                        binding.ivImage.layoutParams = binding.ivImage.layoutParams.apply {
                            height = (binding.ivImage.width / ratio).toInt()
                        }
                    }
                }
                binding.ivImage.loadImage(look.url, useCenterCrop = layout == LookBlock.Layout.FullWidth)
            }
        }
}
