package app.promo.card

import androidx.fragment.app.Fragment
import app.player.VideoPlayerFragment
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.screens2.ItemDelegate
import com.google.android.exoplayer2.ui.StyledPlayerView

/** Binds a child proxy to its slot ([binding]) in its parent's layout. */
fun <B : Any> ItemDelegate<B>.bindTo(activity: HostActivity, fragment: Fragment?, binding: B): BindingScreen<*> =
    attach(activity, fragment, binding)

/** Binds the player to its [view] in the block's layout. */
fun VideoPlayerFragment.attachPlayer(activity: HostActivity, fragment: Fragment?, view: StyledPlayerView): BindingScreen<*> =
    createHolder(activity, fragment, view)
