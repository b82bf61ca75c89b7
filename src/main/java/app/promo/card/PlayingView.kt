/*
 * Lets a caller switch a view's playing display on or off.
 */
package app.promo.card

interface PlayingView {

    fun setPlaying(set: Boolean)
}
