package app.account

import app.dates.toInstant
import app.dates.toLocalDate
import state.ConnectedConfState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.TimeZone

class PersonalInfosModel(override val coroutineContext: CoroutineContext, val connectedConfState: ConnectedConfState) : UserInfoRepository, CoroutineScope {
    override fun reset() {

    }

    override suspend fun save(userInfos: UserInfoRepository.UserInfos) {
        // Birth date is turned into an instant at the device's current time zone, and fetch
        // converts back the same way, so a zone change between them can shift the day. Null stays
        // null.
        connectedConfState.userManager.modifyUser(userInfos.gender.toLong(), userInfos.birthDate?.toInstant(TimeZone.currentSystemDefault()),
                userInfos.name, userInfos.firstName, userInfos.phone, userInfos.optinNewsletter)
    }

    override fun close() {

    }

    override suspend fun refresh() {
        connectedConfState.userManager.load()
    }

    override suspend fun fetch(): UserInfoRepository.UserInfos {
        return connectedConfState.userManager.userStore.get(null).let {
            UserInfoRepository.UserInfos(it.gender, it.firstName, it.lastName,
                    it.birthDate?.toLocalDate(TimeZone.currentSystemDefault()), it.phone, it.newsletterSubscriptionStatus)
        }
    }
}
