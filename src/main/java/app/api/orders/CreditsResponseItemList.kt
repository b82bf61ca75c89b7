/*
 * Holds one page of Credit items with the total page count.
 */
package app.api.orders

import com.misavo.model.models.oms.Credit

data class CreditsResponseItemList(val items: List<Credit>, val nbTotalPages: Int)
