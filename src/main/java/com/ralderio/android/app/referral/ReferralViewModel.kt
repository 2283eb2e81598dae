/*
 * Builds a referral message by fetching the user's info and referral code at the same time and
 * filling both into a template from the caller. The view model is made through an assisted
 * factory: the SavedStateHandle is passed in when it is created, and both data sources are
 * injected.
 */
package com.ralderio.android.app.referral

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import com.ralderio.android.UserIdLazy
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.data.ReferralCodeDataSource2
import com.ralderio.android.data.UserInfoDataSource2
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class ReferralViewModel @AssistedInject constructor(
    application: Application,
    @Assisted private val handle: SavedStateHandle,

    internal val userInfoDataSource: UserInfoDataSource2,
    internal val referralCodeDataSource: ReferralCodeDataSource2
) : AndroidViewModel(application) {

    val userId by UserIdLazy { application }

    /**
     * The template takes two format arguments in order: first the user's first name, then the
     * referral code. Because both fetches run inside coroutineScope, a failure in one cancels the
     * other and the exception is thrown to the caller.
     */
    internal suspend fun referralBody(template: String) = coroutineScope {
        val userInfo = async {
            userInfoDataSource.getUserInfo(userId, false)
        }
        val referralCode = async {
            referralCodeDataSource.getReferralCode(userId)
        }
        String.format(template, userInfo.await().firstname, referralCode.await())
    }

    @AssistedInject.Factory
    interface Factory : ViewModelAssistedFactory<ReferralViewModel>
}
