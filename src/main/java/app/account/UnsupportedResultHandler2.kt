/*
 * Handles OpenWhatsAppData by calling the screen's openWhatsApp with two null arguments; the data
 * is ignored.
 */
package app.account

class UnsupportedResultHandler2(val screen: ExternalActionScreen) :
    (ExternalAction.OpenWhatsAppData) -> Unit {

    override fun invoke(data: ExternalAction.OpenWhatsAppData) {
        // openWhatsApp never returns normally
        screen.openWhatsApp(null, null)
    }
}
