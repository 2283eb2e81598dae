/*
 * A thin layer over AuthNetworkDataSource2. Each suspend method passes its arguments along
 * unchanged and in the same order. Results and HUB6APIRequestException failures reach the caller
 * exactly as the network layer produces them.
 */
package com.ralderio.android.data

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthorizationDataSource2 @Inject constructor(
    private val authNetworkDataSource2: AuthNetworkDataSource2
) {
    suspend fun signUp(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        sms: String,
        lang: String,
        dob: String,
    ) = authNetworkDataSource2.signUp(firstName, lastName, email, password, sms, lang, dob)

    suspend fun login(username: String, password: String) = authNetworkDataSource2.login(username, password)

    suspend fun forget(email: String) = authNetworkDataSource2.forget(email)

}
