/*
 * Saves a push token for the signed-in user in the local data source, starts the sync service
 * directly, and waits until backend.pushTokens holds that token under the same user id.
 */
package com.ralderio.android.app.old

import android.content.Intent
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralderio.android.firebase.FirebaseInjection
import com.ralderio.android.firebase.FirebaseSyncTokenService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The token sync service sends the phone's push token for the signed-in user. */
@RunWith(AndroidJUnit4::class)
class OldTokenSyncTest : OldTestBase() {

    @Test
    fun aNewTokenReachesTheBackendForTheSignedInUser() {
        signIn()
        FirebaseInjection.provideFirebasePushTokenLocalDataSource().saveToken(userId.toString(), "token-42", null)
        // Creates the service and delivers one start command with flags 0 and start id 1.
        Robolectric.buildService(FirebaseSyncTokenService::class.java, Intent(app, FirebaseSyncTokenService::class.java))
            .create().startCommand(0, 1)
        await("token at the backend") { backend.pushTokens[userId]?.takeIf { it == "token-42" } }
    }
}
