/*
 * Puts a network source in front of an in-memory cache of user codes keyed by hardware id. Reads
 * use the cache unless it is empty or a refresh is asked for. Create, update and remove go to the
 * network first and change the cache only after that call succeeds.
 */
package com.ralderio.android.data

import androidx.lifecycle.LiveData

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.model.UserCode

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Singleton
class UserCodeDataSource2 @Inject constructor(
    private val userCodeNetworkDataSource2: UserCodeNetworkDataSource2,
    private val userCodeInMemoryDataSource2: UserCodeInMemoryDataSource2
) {
    /**
     * A null cache entry or refresh=true fetches from the network and stores the result. Network
     * errors are not caught here, so they reach the caller and the cache stays as it was.
     */
    suspend fun getUserCodes(hardwareId: Int, refresh: Boolean = false): List<UserCode> {
        var userCodes: List<UserCode>? = userCodeInMemoryDataSource2.getUserCodes(hardwareId)
        if (refresh){
            userCodes = null
        }

        if (userCodes != null){
            return userCodes
        }else {
            val codes = userCodeNetworkDataSource2.getUserCodes(hardwareId)
            userCodeInMemoryDataSource2.updateUserCodes(hardwareId, codes)

            return codes
        }
    }

    fun getUserCodesLiveData(hardwareId: Int, refresh: Boolean = false): LiveData<List<UserCode>>{
        val live =  userCodeInMemoryDataSource2.getUserCodesAsLiveData(hardwareId)

        // The caller gets the LiveData at once. When a refresh is asked for or the LiveData has no
        // value yet, a background fetch writes to the cache after this method returns.
        if (refresh || live.value == null){
            GlobalScope.launch (Dispatchers.IO){
                try {
                    val codes = userCodeNetworkDataSource2.getUserCodes(hardwareId)
                    userCodeInMemoryDataSource2.updateUserCodes(hardwareId, codes)
                }catch (e: HUB6APIRequestException){
                    println(e.responseMessage)
                }
            }
        }

        return live
    }

    suspend fun createUserCode(
        hardwareId: Int,
        firstname: String,
        lastname: String,
        code: String
    ): UserCode {
       val createdCode = userCodeNetworkDataSource2.createUserCode(hardwareId, firstname, lastname, code)
        // If the create call throws, this line is never reached and the cache stays unchanged.
        userCodeInMemoryDataSource2.addUserCode(hardwareId, createdCode)
        return createdCode
    }

    suspend fun updateUserCode(
        hardwareId: Int,
        userCodeId: Int,
        firstname: String,
        lastname: String,
        code: String
    ): UserCode {
        // The network update takes no hardwareId; hardwareId only picks the cache list that
        // addUserCode writes the result into.
        val updated = userCodeNetworkDataSource2.updateUserCode(userCodeId, firstname, lastname,code)
        userCodeInMemoryDataSource2.addUserCode(hardwareId, updated)

        return updated
    }

    suspend fun removeUserCode(hardwareId: Int, userCodeId: Int){
        // Removal from the cache follows the network call, so if that call throws, the cached code
        // stays.
        userCodeNetworkDataSource2.removeUserCode(userCodeId)
        userCodeInMemoryDataSource2.removeUserCode(hardwareId, userCodeId)
    }
}
