/*
 * Callback that writes a nullable string into the host's center text view.
 */
package app.screens

internal class CurrentTextSetter(
    val host: ViewAnimatorHolder
) : (String?) -> Unit {

    override fun invoke(mode: String?) {
        host.binding.tvCenter.setCurrentText(mode)
    }
}
