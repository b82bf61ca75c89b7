package app.cart

import com.misavo.model.models.jolicode.user.User
import tracking.ShopTracker.EventProperty

suspend fun UserLocalizedBMImpl.userInfos(): User {
    val user = getRelayPointsByCoordinates.getUser(connectedConfState.config.country, connectedConfState.session)
    val session = connectedConfState.session
    // Tracking runs after the fetch, and tags the user with the userId of the same session used to
    // fetch them.
    returnsStore.trackProperties(
        EventProperty.RawProperty(session.userId),
        EventProperty.FirstNameProperty(user.firstName),
        EventProperty.ObjectProperty("birth_date", user.birthDate),
        EventProperty.OrderCountProperty(user.orderCount),
    )
    return user
}
