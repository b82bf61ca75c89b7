package app.events

/** Events sent to the cart store by the basket. */
sealed class CartEvent {
    /** The order is confirmed: the current cart is dropped, a new one starts with the next add. */
    object Clear : CartEvent()
}
