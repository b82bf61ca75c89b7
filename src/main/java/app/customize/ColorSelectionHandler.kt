package app.customize

class ColorSelectionHandler(
        val owner: ColorItemScreen
) : (ScreenEvent.ToastData) -> Unit {

    /**
     * Ignores the toast payload and always calls showToast with null and false.
     */
    override fun invoke(it: ScreenEvent.ToastData) {
        owner.showToast(null, false)
    }
}
