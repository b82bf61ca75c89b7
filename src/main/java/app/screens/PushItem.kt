package app.screens

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.screens2.BoundComponentView
import app.screens2.ComponentFragment2
import app.screens2.HostActivity
import app.ui.binding.ImageTextViewBinding
import com.octobre.android.R

/**
 * List row showing a thumbnail for pushId and name as its text. onClick may be null.
 */
class PushItem(private val pushId: String?, private val name: String,
               private val onClick: (() -> Unit)?) :
    ComponentFragment2<ImageTextViewBinding>(), PropertyBase.Listener {
    override val layoutId: Int = R.layout.push_item

    override fun bindScreen(
        activity: HostActivity,
        fragmentManager: o_2?,
        binding: ImageTextViewBinding
    ): BoundComponentView =
        ItemBinder(this, activity, fragmentManager, binding).apply {
            // pushId is passed through even when null.
            setThumbnail(pushId)
            binding.textView.text = name
            setOnTap(onClick)
        }

    override fun bindView(view: View): ImageTextViewBinding = ImageTextViewBinding.bind(view)

    override fun inflateInto(inflater: LayoutInflater, group: ViewGroup): ImageTextViewBinding =
        ImageTextViewBinding.inflate(inflater, group, true).apply {
            // Same hashCode tag as other screens, tying the root to this instance.
            root.tag = this@PushItem.hashCode()
        }

}
