/*
 * Contract for loading and saving a user's personal details as a UserInfos value, with refresh,
 * reset and close operations.
 */
package app.account

import java.time.LocalDate

interface UserInfoRepository {
    data class UserInfos(
        val gender: Long,
        val firstName: String?,
        val name: String?,
        val birthDate: LocalDate?,
        val phone: String?,
        val optinInvitation: Boolean?
    )

    suspend fun fetch(): UserInfos

    suspend fun save(userInfos: UserInfos)

    fun close()

    suspend fun refresh()

    fun reset()
}
