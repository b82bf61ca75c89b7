/*
 * Carries out a copy event by passing its label, content and completion callback to the screen's
 * copyToClipboard.
 */
package app.customize

class MessageActionListener(private val owner: ColorItemScreen) : (MessageSymbolsItem.CopyToClipBoardData) -> Unit {
    override fun invoke(v: MessageSymbolsItem.CopyToClipBoardData) {
        owner.copyToClipboard(v.label, v.content, v.onDone)
    }
}
