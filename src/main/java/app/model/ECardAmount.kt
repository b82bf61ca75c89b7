/*
 * Holds an e-card amount as an Int plus its display amount.
 */
package app.model

import com.misavo.models.LocalAmount

data class ECardAmount(val intAmount: Int, val displayAmount: LocalAmount)
