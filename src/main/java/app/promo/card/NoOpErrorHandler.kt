/*
 * Error callback that accepts any Exception and ignores it.
 */
package app.promo.card

object NoOpErrorHandler : (Exception) -> Unit {

    override fun invoke(exception: Exception) = Unit
}
