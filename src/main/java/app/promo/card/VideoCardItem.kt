/*
 * Delegate for the video CMS card. It inflates h_b_video_cms and, in createPresenter, builds a
 * VideoCardScreen around the binding. The CTA, sound button and video fragment are attached to
 * their views and added as children, and the texts and video tap are bound. If the view has a
 * player, the loader and a progress listener are set from it. A ResetProperty drives the play
 * image: setPlaying writes it, and the screen's observer shows or hides ivPlayerButton.
 */
package app.promo.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.o_2
import app.player.VideoPlayerFragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import app.ui.ButtonField
import fields.IconButtonComponentImpl as SoundButtonView
import app.ui.binding.VideoPlayerBinding
import app.utils.setTextOrHide
import app.utils.setUnderline
import com.google.android.exoplayer2.Player
import com.octobre.android.R
import app.utils.setOnClick
import app.utils.setVisible
import lifecycle.state.LiveDataProperty as ResetProperty

class VideoCardItem(
    private val cta: ButtonField,
    private val soundButton: SoundButtonView,
    private val video: VideoPlayerFragment,
    private val date: String,
    private val description: String,
    private val onTapVideo: () -> Unit,
    private val title: String
) : ItemDelegate<Any>(), PlayingView {

    /**
     * Starts false, so the play image stays hidden until setPlaying(true) is called.
     */
    private val displayPlayImageState = ResetProperty(false)

    private var displayPlayImage by displayPlayImageState

    override val layoutId: Int
        get() = R.layout.h_b_video_cms

    /**
     * The binding is typed Any, so callers get a VideoPlayerBinding they must cast, as
     * createPresenter does.
     */
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): Any {
        val view = inflater.inflate(R.layout.h_b_video_cms, parent, false)
        parent.addView(view)
        val binding = VideoPlayerBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

    override fun bindView(view: View) = VideoPlayerBinding.bind(view)

    override fun createPresenter(activity: HostActivity, fm: o_2?, binding: Any): BindingScreen<*> =

        (binding as VideoPlayerBinding).run {

            VideoCardScreen(this@VideoCardItem, activity, fm, this).also { vc ->

                playerView.player?.let { vp ->

                    videoLoader.setVisible(
                        vp.playbackState == Player.STATE_BUFFERING
                                || vp.playbackState == Player.STATE_IDLE
                    )
                    vp.addListener(ProgressPlayerListener(binding))
                }

                // Inside run, unqualified cta, soundButton, date and title name the binding's
                // views. The delegate's values are reached through this@VideoCardItem.
                cta.setUnderline(true)
                vc.children.add(this@VideoCardItem.cta.attach(activity, fm, cta))

                vc.children.add(this@VideoCardItem.soundButton.attach(activity, fm, soundButton))
                vc.children.add(this@VideoCardItem.video.attach(activity, fm, playerView))
                this.date.text = this@VideoCardItem.date

                tvDescription.setTextOrHide(this@VideoCardItem.description)
                videoContainer.setOnClick(this@VideoCardItem.onTapVideo, true, 500L)
                this.title.text = this@VideoCardItem.title

                vc.observe(displayPlayImageState) { playing ->

                    (vc.binding as VideoPlayerBinding).ivPlayerButton.setVisible(
                        playing
                    )
                }
            }
        }

    /**
     * The write goes through the delegated property, so the screen's observer updates the play
     * image.
     */
    override fun setPlaying(set: Boolean) {

        displayPlayImage = set
    }

    /** Shows the play image while [show] is true (the video is hidden or stopped). */
    fun updateVisibility(show: Boolean) = setPlaying(show)
}
