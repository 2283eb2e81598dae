/*
 * Keeps one UserInfo and one lazily created MutableLiveData per user id. Updates store the object
 * and post it to that shared LiveData. Each LiveData request wraps the shared LiveData in a new
 * MediatorLiveData that forwards its values.
 */
package com.ralderio.android.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.ralderio.android.net.model.UserInfo
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserInfoInMemoryDataSource2 @Inject constructor() {
    private val userInfoCache = mutableMapOf<Int, UserInfo>()
    private val userInfoLiveDataCache = mutableMapOf<Int, MutableLiveData<UserInfo>>()

    @Synchronized
    fun getUserInfo(userId: Int) = userInfoCache[userId]

    fun getUserInfoAsLiveData(userId: Int): LiveData<UserInfo> {
        // Every call makes a new mediator, but all of them forward the same per-user LiveData.
        MediatorLiveData<UserInfo>().also { data ->
            val cacheLiveData = getUserInfoCacheLiveData(userId)
            val userInfo = getUserInfo(userId)
            if (userInfo != null) {
                // Setting value calls setValue, which LiveData allows only on the main thread.
                cacheLiveData.value = userInfo
            }
            data.addSource(cacheLiveData) {
                data.value = it
            }
            return data
        }
    }

    @Synchronized
    fun updateUserInfo(userInfo: UserInfo) {
        userInfo.id.let {
            userInfoCache[it] = userInfo
            // postValue lets callers on background threads update the LiveData, and observers
            // receive the value on the main thread.
            getUserInfoCacheLiveData(it).postValue(userInfo)
        }
    }

    @Synchronized
    internal fun updateUserPhone(userId: Int, phone: String) {
        // Changes the cached object in place; if the user has no cached entry, nothing is updated
        // or posted.
        userInfoCache[userId]?.apply {
            verified = true
            sms = phone
        }?.also {
            getUserInfoCacheLiveData(userId).postValue(it)
        }
    }

    /**
     * Created on first access, so observers that subscribe before any data arrives still get later
     * posts.
     */
    @Synchronized
    private fun getUserInfoCacheLiveData(userId: Int): MutableLiveData<UserInfo> =
        userInfoLiveDataCache[userId] ?: MutableLiveData<UserInfo>().also { userInfoLiveDataCache[userId] = it }
}
