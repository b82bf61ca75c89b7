package app.promo.card

import app.session.OptinDataSource

/** Where the notifications opt-in block reads its background and records the user's choice. */
typealias OptinNotificationsSource = OptinDataSource

/** The opt-in block's background image url. */
suspend fun OptinNotificationsSource.load(): String = fetchToken()

/** Records that the opt-in was presented to the user. */
suspend fun OptinNotificationsSource.confirm() = input()

/** Shows the background image at [url] (the opt-in source's token). */
fun NotifyOptinItem.setToken(url: String?) = setBackgroundImageUrl(url)
