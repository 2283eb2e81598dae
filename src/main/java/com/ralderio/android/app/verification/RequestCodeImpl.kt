/*
 * Fulfils RequestCode by handing the phone number to UserInfoDataSource2.updatePhone inside a
 * coroutineScope, whose failures propagate to the caller.
 */
package com.ralderio.android.app.verification

import com.ralderio.android.data.UserInfoDataSource2
import kotlinx.coroutines.coroutineScope

class RequestCodeImpl(
    private val userInfoDataSource2: UserInfoDataSource2
) : RequestCode {
    override suspend fun requestCode(phone: String) {
        coroutineScope { userInfoDataSource2.updatePhone(phone) }
    }
}
