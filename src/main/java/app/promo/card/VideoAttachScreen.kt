/*
 * Presenter for the title video row that ties the player to the view and the screen lifecycle.
 * Attaching the row to a window plays the player if the video is shown, and detaching pauses it.
 * Lifecycle resume and pause are forwarded to the item's onResumeStateChange as true and false.
 */
package app.promo.card

import android.view.View
import androidx.fragment.app.o_2
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.screens2.BindingScreen
import app.screens2.HostActivity
import app.ui.binding.VideoRowItemBinding

class VideoAttachScreen(
    val videoProxy: VideoTitleItem,
    activity: HostActivity,
    fragment: o_2?,
    binding: VideoRowItemBinding,
) : BindingScreen<VideoRowItemBinding>(videoProxy, activity, fragment, binding) {

    init {
        val listener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Playback resumes on attach only if the video fragment is currently shown.
                if (videoProxy.video.isShown) {
                    binding.video.player?.play()
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                binding.video.player?.pause()
            }
        }
        binding.root.addOnAttachStateChangeListener(listener)
        scope.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onResume(owner: LifecycleOwner) {
                videoProxy.onResumeStateChange.invoke(true)
            }

            override fun onCreate(owner: LifecycleOwner) {

            }

            override fun onPause(owner: LifecycleOwner) {
                videoProxy.onResumeStateChange.invoke(false)
            }

            // Removes both the observer and the attach listener so neither outlives the screen.
            override fun onDestroy(owner: LifecycleOwner) {
                scope.lifecycle.removeObserver(this)
                binding.root.removeOnAttachStateChangeListener(listener)
            }

            override fun onStart(owner: LifecycleOwner) {

            }

            override fun onStop(owner: LifecycleOwner) {

            }
        })
    }
}
