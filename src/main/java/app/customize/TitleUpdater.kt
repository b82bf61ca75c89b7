/*
 * Sets a CustomizeScreen's preview text to each new title; a null title leaves the text empty.
 */
package app.customize

import app.ui.binding.PreviewGuidelineBinding

class TitleUpdater(val owner: CustomizeScreen): (String?) -> Unit {

    override fun invoke(it: String?) {
        val binding = owner.binding as PreviewGuidelineBinding
        binding.preview.text = it
    }
}
