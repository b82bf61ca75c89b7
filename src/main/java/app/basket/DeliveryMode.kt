package app.basket

/**
 * Delivery section a basket line is shown in: normal delivery, last-minute (2h) delivery or the
 * gift section. Basket headers and article rows both take it.
 */
enum class DeliveryMode {
    NORMAL,
    LAST_MINUTE,
    GIFT,
}

/** The same section under the names the basket rows use. */
typealias BasketItemMode = DeliveryMode
typealias ModeKind = DeliveryMode
