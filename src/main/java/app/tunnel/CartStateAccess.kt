package app.tunnel

import app.cart.DeliveryBMImpl

/** The delivery selection being edited in the tunnel (saved with the cart's delivery data). */
internal val DeliveryBMImpl.pendingSelection get() = selectionStore

/** Runs a gift-message save through the cart manager's error handling. */
internal suspend fun app.cart.CartBMImpl.executeWithErrorHandling(task: app.cart.SaveMessageContinuation) =
    executeWithErrorHandling { task() }

/** Runs a gift-message deletion through the cart manager's error handling. */
internal suspend fun app.cart.CartBMImpl.executeWithErrorHandling(task: app.cart.DeleteMessageContinuation) =
    executeWithErrorHandling { task() }

/** The signed-in user's address book in the chosen country. */
internal val state.ConnectedConfState.addressCache get() = addresses

/** Runs a packaging change through the cart manager's error handling. */
internal suspend fun app.cart.CartBMImpl.executeWithErrorHandling(task: app.cart.PutPackagingContinuation) =
    executeWithErrorHandling { task() }
