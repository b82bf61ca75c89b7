/*
 * Presents a vertical video card. createPresenter builds a LifecycleVideoItem screen and attaches
 * the CTA, the sound button and the video player as children. It then fills the texts and sizes
 * the image area from the window width, with optional side margins. displayPlayImage is backed by
 * an observed state: setPlaying writes it, the observer registered in createPresenter shows or
 * hides ivPlayerButton, and state reads it back.
 */
package app.promo.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.setMargins
import androidx.fragment.app.o_2
import app.player.VideoPlayerFragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.ButtonField
import fields.IconButtonComponentImpl as IconButtonField
import app.ui.binding.VideoBlockBinding
import app.utils.setTextOrHide
import com.octobre.android.R
import app.utils.setOnClick
import app.utils.setVisible
import lifecycle.state.LiveDataProperty

class VideoBlock(
    private val cta: ButtonField,
    private val soundButton: IconButtonField,
    private val video: VideoPlayerFragment,
    private val showBlock: Boolean,
    private val date: String?,
    private val description: String?,
    private val label: String?,
    private val marieLouiseMargin: Boolean,
    private val onResumeStateChange: (Boolean) -> Unit,
    private val onTapVideo: () -> Unit,
    private val playerTitle: String?,
    private val title: String?,
) : ItemDelegate<VideoBlockBinding>(), PlayImageSetter {

    /**
     * Starts false, so the play button stays hidden until setPlaying(true).
     */
    private val playImageState = LiveDataProperty(false)
    override var displayPlayImage: Boolean by playImageState

    override val layoutId: Int = R.layout.h_b_video_vertical_cms

    /** Playback as the view sees it: the video was playing unless the play button is shown. */
    class PlaybackState(val wasPlaying: Boolean)

    /**
     * Builds a new object on every read. It is a snapshot that later setPlaying calls do not
     * change.
     */
    val state: PlaybackState get() = PlaybackState(!displayPlayImage)

    /** Shows the play button when [showPlayImage] is true (the user paused the video). */
    fun setPlaying(showPlayImage: Boolean) {
        displayPlayImage = showPlayImage
    }

    /** Forwards the screen's resume (true) and pause (false) to the block. */
    fun onPlayingChanged(resumed: Boolean) = onResumeStateChange(resumed)

    /**
     * Everything except the play button is set once here. Only displayPlayImage is observed, so
     * other constructor values cannot change later.
     */
    override fun createPresenter(activity: HostActivity, parent: o_2?, binding: VideoBlockBinding): BindingScreen<*> {
        val screen = LifecycleVideoItem(this, activity, parent, binding)
        screen.children.add(cta.bindTo(activity, parent, binding.cta))
        screen.children.add(soundButton.bindTo(activity, parent, binding.soundButton))
        screen.children.add(video.bindTo(activity, parent, binding.video))

        binding.blockOnVideo.setVisible(showBlock)
        binding.tvDate.setTextOrHide(date)
        binding.tvDescription.setTextOrHide(description)
        binding.leftLabel.setText(label)

        val context = screen.context
        // The margin is applied on both sides. With 24 px and a 1080 px decor view, the image
        // height becomes (1080 - 48) * 16 / 9 = 1834 px after integer division.
        val horizontalMargin =
            (if (marieLouiseMargin) context.resources.getDimensionPixelSize(R.dimen.home_block_cms_marie_louise_margin_horizontal) else 0)
        // The same bottom margin is applied to the guideline, the sound button and the play
        // button.
        val bottomMargin = context.resources.getDimensionPixelSize(R.dimen.home_block_cms_in_image_title_height_marie_louise)
        // setMargins with a single value sets all four sides, top and bottom included. Without
        // marieLouiseMargin, ivImage keeps its layout margins.
        LifecycleVideoItem.updateParams(binding.ivImage) {
            if (marieLouiseMargin) {
                setMargins(horizontalMargin)
            }
        }
        LifecycleVideoItem.updateParams(binding.guideline) {
            this.bottomMargin = bottomMargin
        }
        // Vertical video: height is 16/9 of the available width
        binding.ivImage.layoutParams.height =
            ((activity.window.decorView.width - if (marieLouiseMargin) horizontalMargin * 2 else 0) * 16) / 9
        LifecycleVideoItem.updateParams(binding.soundButton) {
            this.bottomMargin = bottomMargin
        }
        LifecycleVideoItem.updateParams(binding.ivPlayerButton) {
            this.bottomMargin = bottomMargin
        }
        binding.ivImage.setOnClick(onTapVideo, true, 500L)
        binding.rightLabel.setText(playerTitle)
        binding.tvTitle.setTextOrHide(title)
        // Keeps ivPlayerButton's visibility equal to displayPlayImage.
        screen.observe(playImageState) {
            binding.ivPlayerButton.isVisible = it
        }
        return screen
    }

    override fun bindView(view: View) = VideoBlockBinding.bind(view)

    /**
     * Inflates without attaching, then adds the view to group itself, at the end of its children.
     */
    override fun inflate(inflater: LayoutInflater, group: ViewGroup): VideoBlockBinding {
        val view = inflater.inflate(R.layout.h_b_video_vertical_cms, group, false)
        group.addView(view)
        val binding = VideoBlockBinding.bind(view)
        // Tags the root with this delegate's hash code, as the other block delegates here also do.
        binding.root.tag = hashCode()
        return binding
    }
}
