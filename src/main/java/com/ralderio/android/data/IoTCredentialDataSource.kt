/*
 * Gives AWS session credentials for a user. It serves them from the in-memory cache unless the
 * entry is missing or flagged needsRefresh. Otherwise it fetches new ones from the network and
 * caches them under that user id. The result wraps the IoTCredential in an AWSSessionCredentials
 * adapter.
 */
package com.ralderio.android.data

import com.amazonaws.auth.AWSSessionCredentials
import com.ralderio.android.net.model.IoTCredential
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.coroutineScope

@Singleton
class IoTCredentialDataSource @Inject constructor(
    private val iotCredentialInMemoryDataSource: IoTCredentialInMemoryDataSource,
    private val iotCredentialNetworkDataSource: IoTCredentialNetworkDataSource,
) {
    suspend fun getCredentials(userId: Int): AWSSessionCredentials = coroutineScope {
        var credential = iotCredentialInMemoryDataSource.getCredential(userId)

        // A cached credential flagged needsRefresh is dropped, so the network fetch below replaces
        // it.
        if (credential?.needsRefresh == true) {
            credential = null
        }

        if (credential == null) {
            credential = iotCredentialNetworkDataSource.getCredentials()

            iotCredentialInMemoryDataSource.updateCredential(userId, credential)
        }

        // Copied into a val so the anonymous object captures a non-null value that cannot change
        // afterwards.
        val currentCredential: IoTCredential = credential

        object : AWSSessionCredentials {
            override fun getSessionToken(): String = currentCredential.sessionToken
            override fun getAWSAccessKeyId(): String = currentCredential.accessKeyId
            override fun getAWSSecretKey(): String = currentCredential.secretKey
        }
    }
}
