/*
 * Holds referral codes keyed by user id in a plain map that lives as long as the singleton.
 * Updating a user replaces any earlier code.
 */
package com.ralderio.android.data

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReferralCodeInMemoryDataSource2 @Inject constructor() {
    private val referralCodeCache = mutableMapOf<Int, String>()

    fun getReferralCode(userId: Int): String? {
        return referralCodeCache[userId]
    }

    fun updateReferralCode(userId: Int, referralCode: String) {
        referralCodeCache[userId] = referralCode
    }
}
