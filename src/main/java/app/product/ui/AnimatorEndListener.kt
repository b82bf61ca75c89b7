/*
 * Animator listener that, once an animation ends, runs the callback of a ShowCallback event and
 * then sets an ActionRefresh state on the holder's button item.
 */
package app.product.ui

import android.animation.Animator
import app.shop.setState

class AnimatorEndListener(val onEnd: CheckoutView.ViewEvent, val holder: ButtonHolder) :
    Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        (onEnd as CheckoutView.ViewEvent.ShowCallback).callback?.invoke()
        holder.proxy.setState(CheckoutView.ViewEvent.ActionRefresh.INSTANCE)
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
