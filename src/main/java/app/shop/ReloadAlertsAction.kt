/*
 * Used as AddAlertStockAction's ShowCallback to reload the item's alerts.
 */
package app.shop

class ReloadAlertsAction(private val outer: ProductItem) : () -> Unit {

    override fun invoke() {
        outer.reloadAlerts()
    }
}
