/*
 * Animates a tab bar item change. The center text is set with enter and exit animations, and the
 * icon scales up and back at the same time. Every animation takes the holder's delayMillis as its
 * duration. When the scale animation ends, a listener built from the holder and the data's onEnd
 * callback is notified.
 */
package app.screens

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.animation.AnimationUtils
import com.octobre.android.R

class TextSwitchAnimator(private val holder: ViewAnimatorHolder) :
    (TabBarItem.AnimateIconData) -> Unit {
    override fun invoke(it: TabBarItem.AnimateIconData) {
        val text = it.newVal
        val listener = it.onEnd
        val duration = holder.delayMillis
        with(holder.binding.tvCenter) {
            val animIn =
                AnimationUtils.loadAnimation(context, R.anim.in_from_bottom).apply {
                        this.duration = duration
                    }
            // The enter and exit animations are assigned before setText, so the text change uses
            // them.
            inAnimation = animIn
            val animOut =
                AnimationUtils.loadAnimation(context, R.anim.out_to_top).apply {
                    this.duration = duration
                }
            outAnimation = animOut
            setText(text)
        }
        val set = AnimatorSet()
        val icon = holder.binding.ivIcon
        // Both axes scale 1 → 1.5 → 1 together. With delayMillis 300, the whole pulse takes 300
        // ms.
        set.play(
                ObjectAnimator.ofFloat(icon,
                    "scaleX",
                    1f,
                    1.5f,
                    1f).apply{ this.duration = duration})
            .with(
                ObjectAnimator.ofFloat(icon,
                    "scaleY",
                    1f,
                    1.5f,
                    1f).apply{ this.duration = duration})
        // The listener is attached before start so that the end of the pulse is not missed.
        set.addListener(
            ViewAnimatorEndListener(holder, listener)
        )
        set.start()
    }
}
