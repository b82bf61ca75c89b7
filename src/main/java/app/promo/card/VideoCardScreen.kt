package app.promo.card

import androidx.fragment.app.Fragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.ui.binding.VideoPlayerBinding

/** The bound view of a CMS video card: its children are the CTA, sound button and player. */
class VideoCardScreen(
    proxy: VideoCardItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: VideoPlayerBinding
) : BindingScreen<VideoPlayerBinding>(proxy, activity, fragment, binding)
