/*
 * Contract that exposes a stream of user-code lists for one hardware id.
 */
package com.ralderio.android.app.usercode

import com.ralderio.android.net.model.UserCode

import kotlinx.coroutines.flow.Flow

interface UserCodes {
    fun findUserCodes(hardwareId: Int): Flow<List<UserCode>>
}
