/*
 * Animator listener that, only on end, clears the in and out animations of tvCenter and then runs
 * onEnd. Start, cancel and repeat do nothing.
 */
package app.screens

import android.animation.Animator

class ViewAnimatorEndListener(
    private val proxy: ViewAnimatorHolder, private val onEnd: () -> Unit
) : Animator.AnimatorListener {


    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        with (proxy.binding.tvCenter) {
            setInAnimation(null)
            setOutAnimation(null)
        }
        onEnd.invoke()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
