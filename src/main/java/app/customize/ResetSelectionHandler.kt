package app.customize

class ResetSelectionHandler(val owner: ColorItemScreen): (ScreenEvent.OpenExternalNavigatorData) -> Unit {

    override fun invoke(it: ScreenEvent.OpenExternalNavigatorData) {
        // Ignores the event payload and always passes null to the owner's external navigator.
        owner.openExternalNavigator(null)
    }
}
