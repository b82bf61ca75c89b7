package app.customize

import app.account.openExternalNavigator

class ResetSelectionHandler(val owner: ColorItemScreen): (MessageSymbolsItem.OpenExternalNavigatorData) -> Unit {

    override fun invoke(it: MessageSymbolsItem.OpenExternalNavigatorData) {
        // Opens the event's URL outside the app, through the owner's external navigator.
        owner.openExternalNavigator(it.url)
    }
}
