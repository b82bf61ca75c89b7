package giving

import androidx.fragment.app.Fragment
import android.view.View
import app.image.loadImage
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.SubtitleRowBinding
import app.utils.setOnClick
import app.utils.setTextOrHide
import app.utils.setVisible
import com.octobre.android.R

/**
 * One association the donation can go to: image, title, subtitle, description and link label.
 * The whole row is tappable when onTap is set. Null texts hide their line.
 */
class GivingAssociationItem(
    val imageUrl: String?,
    val description: String?,
    val link: String?,
    val title: String,
    val subtitle: String?,
    val onTap: (() -> Unit)?
) : ItemDelegate<SubtitleRowBinding>() {

    override val layoutId = R.layout.subtitle_row
    override fun bindView(view: View): SubtitleRowBinding = SubtitleRowBinding.bind(view)

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: SubtitleRowBinding): BindingScreen<*> =
        object : BindingScreen<SubtitleRowBinding>(this@GivingAssociationItem, activity, fragment, binding) {}.also {
            binding.tvTitle.text = title
            binding.tvSubTitle.setTextOrHide(subtitle)
            // The subtitle box holds the subtitle only, so it follows it.
            binding.boxSubTitle.setVisible(subtitle != null)
            binding.tvLine2.setTextOrHide(description)
            binding.tvRightText.setTextOrHide(link)
            binding.ivImage.setVisible(imageUrl != null)
            imageUrl?.let { binding.ivImage.loadImage(it) }
            binding.root.setOnClick(onTap, true, 500L)
        }
}
