/*
 * Adapts the user-info repository calls to connectedConfState.bm, converting between LocalDate
 * birth dates and DateValue instants.
 */
package app.account

import values.DateValue
import java.time.ZoneId
import state.ConnectedConfState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class PersonalInfosModel(override val coroutineContext: CoroutineContext, val connectedConfState: ConnectedConfState) : UserInfoRepository, CoroutineScope {
    override fun reset() {

    }

    override suspend fun save(userInfos: UserInfoRepository.UserInfos) {
        // The birth date is stored as the start of that day in the system zone, and fetch converts
        // it back in the same zone. For example, a date D read at UTC+2 is stored as 22:00 UTC on
        // the day before D and read back as D. A null date stays null.
        connectedConfState.bm.modifyUser(userInfos.gender.toLong(), userInfos.birthDate?.let { DateValue(it.atStartOfDay(ZoneId.systemDefault()).toInstant()) },
                userInfos.phone, userInfos.firstName, userInfos.name, userInfos.optinInvitation)
    }

    override fun close() {

    }

    override suspend fun refresh() {
        connectedConfState.bm.userInfosCache.fetch(0L)
    }

    override suspend fun fetch(): UserInfoRepository.UserInfos {
        return connectedConfState.bm.userInfosCache.fetch(null).let {
            UserInfoRepository.UserInfos(it.gender, it.firstName, it.lastName,
                    it.birthDate?.instant?.atZone(ZoneId.systemDefault())?.toLocalDate(), it.phone, it.newsletterSubscriptionStatus)
        }
    }
}
