/*
 * Callable that writes a given string as the text of the holder's DateHintBinding date view.
 */
package app.product.ui

import app.ui.binding.DateHintBinding

class TitleBinder(private val holder: AddressFragment) : Function1<String, Unit> {

    override fun invoke(title: String) {
        val binding = holder.binding as DateHintBinding
        binding.date.text = title
    }
}
