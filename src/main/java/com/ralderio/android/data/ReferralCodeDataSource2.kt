/*
 * Returns a user's referral code from the in-memory cache when one is present. On a miss it
 * fetches a code over the network and stores it, so later calls for the same user skip the
 * request.
 */
package com.ralderio.android.data

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReferralCodeDataSource2 @Inject constructor(private val referralCodeNetworkDataSource2: ReferralCodeNetworkDataSource2,
                                                  private val referralCodeInMemoryDataSource2: ReferralCodeInMemoryDataSource2) {
    suspend fun getReferralCode(userId: Int): String {
        val cacheReferralCode = referralCodeInMemoryDataSource2.getReferralCode(userId)
        if (cacheReferralCode != null) {
            return cacheReferralCode
        }
        // If the request fails, the exception leaves here before anything is cached, so the next
        // call tries the network again.
        val currentReferralCode = referralCodeNetworkDataSource2.getReferralCode(userId)
        referralCodeInMemoryDataSource2.updateReferralCode(userId, currentReferralCode)
        return currentReferralCode
    }
}
