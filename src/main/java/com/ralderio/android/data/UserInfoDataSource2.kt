/*
 * Serves user info by putting an in-memory cache in front of network calls. Reads use the cache
 * unless a refresh is asked for. Fetched users and the results of language and password updates
 * are written back to the cache, so its LiveData observers see the new values. The network phone
 * update leaves the cache alone, and the two-argument overload changes only the cache.
 */
package com.ralderio.android.data

import androidx.lifecycle.LiveData
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.model.UserInfo
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Singleton
class UserInfoDataSource2 @Inject constructor(
    private val userInfoInMemoryDataSource2: UserInfoInMemoryDataSource2,
    private val userInfoNetworkDataSource2: UserInfoNetworkDataSource2,
) {
    /**
     * takeIf turns a cache hit into null when refresh is true, so the network is called and its
     * result cached; network exceptions reach the caller.
     */
    suspend fun getUserInfo(userId: Int, refresh: Boolean = false): UserInfo =
        userInfoInMemoryDataSource2.getUserInfo(userId)?.takeIf { !refresh }
            ?: userInfoNetworkDataSource2.getUserInfo(userId).also {
                userInfoInMemoryDataSource2.updateUserInfo(it)
            }

    /**
     * Returns the cache-backed LiveData at once; a refresh reaches observers later through the
     * cache's postValue.
     */
    fun getUserInfoAsLiveData(userId: Int, refresh: Boolean = false): LiveData<UserInfo> =
        userInfoInMemoryDataSource2.getUserInfoAsLiveData(userId).also {
            if (refresh) {
                GlobalScope.launch(Dispatchers.IO) {
                    try {
                        val userInfo = userInfoNetworkDataSource2.getUserInfo(userId)
                        userInfoInMemoryDataSource2.updateUserInfo(userInfo)
                    } catch (e: HUB6APIRequestException) {
                        // A failed request is only printed, and the LiveData keeps whatever value
                        // it already had.
                        println(e.responseMessage)
                    }
                }
            }
        }

    suspend fun updateLanguage(userId: Int, language: String?) =
        userInfoNetworkDataSource2.updateLanguage(userId, language).also(userInfoInMemoryDataSource2::updateUserInfo)

    suspend fun updatePassword(
        userId: Int,
        currentPassword: String?,
        newPassword: String?,
        newPasswordConfirmation: String?,
    ) = userInfoNetworkDataSource2.updatePassword(userId, currentPassword, newPassword, newPasswordConfirmation)
        .also(userInfoInMemoryDataSource2::updateUserInfo)

    suspend fun updatePhone(phone: String?) = userInfoNetworkDataSource2.updatePhone(phone)

    fun updatePhone(userId: Int, phone: String) = userInfoInMemoryDataSource2.updateUserPhone(userId, phone)

    suspend fun requestVerification() = userInfoNetworkDataSource2.requestVerification()
}
