/*
 * Builds an ItemBinder for the tile that loads the image, sets the joined text and wires the
 * optional tap.
 */
package app.screens

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.ImageTextViewBinding
import app.utils.setTextOrHide
import blocks.PushTapListener
import com.octobre.android.R

/**
 * A promotional tile (layout push_item): its image, and its title with the subtitle on a second
 * line. onTap may be null.
 */
class PushItem(
    private val title: String?,
    private val onTap: PushTapListener?,
    private val imageUrl: String?,
    private val subtitle: String?
) : ItemDelegate<ImageTextViewBinding>() {
    override val layoutId: Int = R.layout.push_item

    override fun createPresenter(activity: HostActivity, fragment: Fragment?, binding: ImageTextViewBinding): BindingScreen<*> =
        ItemBinder(this, activity, fragment, binding).apply {
            setThumbnail(imageUrl)
            // Blank parts are dropped before joining. If both parts are null or blank, null is
            // passed so the text view is hidden. For example, title "Sale" with subtitle " " gives
            // "Sale".
            binding.tv.setTextOrHide(listOfNotNull(title, subtitle).filter { it.isNotBlank() }.joinToString("\n").ifEmpty { null })
            // A null listener gives a null tap handler; otherwise a tap calls onTapPush.
            setOnTap(onTap?.let { listener -> { listener.onTapPush() } })
        }

    override fun bindView(view: View): ImageTextViewBinding = ImageTextViewBinding.bind(view)

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): ImageTextViewBinding =
        ImageTextViewBinding.inflate(inflater, parent, true).apply {
            // The root is tagged with this item's hashCode after inflating and attaching to
            // parent.
            root.tag = this@PushItem.hashCode()
        }
}
