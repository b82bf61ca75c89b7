/*
 * Binds a video block and keeps its player in step with the view and the screen lifecycle.
 * Attaching the root resumes the player only when the proxy's state says it was playing, and
 * detaching pauses it. Lifecycle resume and pause are reported to the proxy. onDestroy unregisters
 * both the observer and the attach listener.
 */
package app.promo.card

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.o_2
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.ui.binding.VideoBlockBinding
import app.utils.setUnderline

class LifecycleVideoItem(
    private val proxy: VideoBlockProxy,
    activity: HostActivity,
    fm: o_2?,
    binding: VideoBlockBinding
) : BindingScreen<VideoBlockBinding>(proxy, activity, fm, binding) {

    init {

        binding.cta.setUnderline(true)
        val onAttachStateChangeListener = object : View.OnAttachStateChangeListener {

            override fun onViewAttachedToWindow(v: View) {

                // This check stops a video the user had stopped from restarting when the view is
                // reattached.
                if (proxy.state.wasPlaying) {

                    binding.video.player?.play()
                }
            }

            override fun onViewDetachedFromWindow(v: View) {


                binding.video.player?.pause()
            }
        }

        binding.root.addOnAttachStateChangeListener(onAttachStateChangeListener)
        scope.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onCreate(owner: LifecycleOwner) {


            }

            override fun onResume(owner: LifecycleOwner) {

                proxy.onPlayingChanged(true)
            }

            override fun onPause(owner: LifecycleOwner) {

                proxy.onPlayingChanged(false)
            }

            override fun onDestroy(owner: LifecycleOwner) {

                // These two removals stop the scope's lifecycle and the root view from holding
                // this screen after destruction.
                scope.lifecycle.removeObserver(this)
                binding.root.removeOnAttachStateChangeListener(
                    onAttachStateChangeListener
                )
            }
        })
    }

    companion object {

        /**
         * Runs the lambda only when the params are ConstraintLayout params. Other types, or null,
         * are left untouched.
         */
        fun View.updateLayoutParams(m: (ConstraintLayout.LayoutParams) -> Unit) {

            (layoutParams as? ConstraintLayout.LayoutParams)?.let(m)
        }

        /** Changes [view]'s ConstraintLayout params in place; other params are left alone. */
        fun updateParams(view: View, change: ConstraintLayout.LayoutParams.() -> Unit) {
            view.updateLayoutParams(change)
            // Needed for the edited params to take effect, because changing the params object
            // alone does not trigger a layout pass.
            view.requestLayout()
        }
    }
}
