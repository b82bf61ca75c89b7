package app.customize

class ColorSelectionHandler(
        val owner: ColorItemScreen
) : (MessageSymbolsItem.ToastData) -> Unit {

    /**
     * Shows the toast's message, long or short as the event says.
     */
    override fun invoke(it: MessageSymbolsItem.ToastData) {
        owner.showToast(it.message, it.long)
    }
}
