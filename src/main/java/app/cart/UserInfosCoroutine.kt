/*
 * Loads the connected user's profile for the configured country and session, sends identity and
 * order-count properties to the tracker, then returns the user.
 */
package app.cart

import com.misavo.model.models.jolicode.user.User
import tracking.ShopTracker.EventProperty

suspend fun UserLocalizedBMImpl.userInfos(): User {
    val user = addressRemoteSource.getUser(connectedConfState.config.country, connectedConfState.session)
    val session = connectedConfState.session
    tracker.trackProperties(
        EventProperty.RawProperty(session.userId),
        EventProperty.FirstNameProperty(user.firstName),
        EventProperty.ObjectProperty("birth_date", user.birthDate),
        EventProperty.OrderCountProperty(user.nbOrders),
    )
    return user
}
