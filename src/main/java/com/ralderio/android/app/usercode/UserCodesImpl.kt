/*
 * Wraps the data source's LiveData of user codes for a hardware id as a Flow, always passing true
 * as the second argument; collectors receive each list the LiveData emits.
 */
package com.ralderio.android.app.usercode

import androidx.lifecycle.asFlow

import com.ralderio.android.data.UserCodeDataSource2
import com.ralderio.android.net.model.UserCode

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
class UserCodesImpl @Inject constructor(
    private val userCodeDataSource2: UserCodeDataSource2
) : UserCodes {

    override fun findUserCodes(hardwareId: Int): Flow<List<UserCode>> =
            userCodeDataSource2.getUserCodesLiveData(hardwareId, true).asFlow()
}
