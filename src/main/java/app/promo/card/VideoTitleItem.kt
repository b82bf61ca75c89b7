/*
 * Home row showing a video with title, subtitle and optional arrow. createPresenter casts the
 * binding to VideoRowItemBinding and hands it to VideoAttachScreen, which plays and pauses with
 * attachment and reports resume and pause through onResumeStateChange. The player is attached as a
 * child of that presenter; the title goes into tvDescription and the subtitle into tvTitle.
 */
package app.promo.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import com.octobre.android.R
import app.player.VideoPlayerFragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.binding.VideoRowItemBinding
import app.utils.setVisible

class VideoTitleItem(
    val video: VideoPlayerFragment,
    val title: String?,
    val showArrow: Boolean,
    val onResumeStateChange: (Boolean) -> Unit,
    val subtitle: String?,
) : ItemDelegate<Any>(), OrderUrlBuilder {

    override val layoutId: Int
        get() = R.layout.h_b_title_video

    override fun createPresenter(
        activity: HostActivity,
        fragment: o_2?,
        binding: Any,
    ): BindingScreen<*> {
        // inflate and bindView both return a VideoRowItemBinding, so this cast matches what they
        // produce.
        val binder = binding as VideoRowItemBinding
        val holder = VideoAttachScreen(this, activity, fragment, binder)
        holder.children.add(video.attachPlayer(activity, fragment, binder.video))
        binder.tvDescription.text = title
        binder.ivArrow.setVisible(showArrow)
        binder.tvTitle.text = subtitle
        return holder
    }

    override fun bindView(view: View) = VideoRowItemBinding.bind(view)

    /**
     * Adds the row to the parent itself and tags its root with this item's hash code.
     */
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): Any {
        val view = inflater.inflate(R.layout.h_b_title_video, parent, false)
        parent.addView(view)
        val binder = VideoRowItemBinding.bind(view)
        binder.root.setTag(this.hashCode())
        return binder
    }
}
