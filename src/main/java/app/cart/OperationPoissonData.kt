/*
 * Pairs an operation code with its amount; link has a fixed default.
 */
package app.cart

import com.misavo.models.LocalAmount

data class OperationPoissonData(
    val code: OperationPoissonCode,
    val amount: LocalAmount,
    val link: String = "shop.example"
)
