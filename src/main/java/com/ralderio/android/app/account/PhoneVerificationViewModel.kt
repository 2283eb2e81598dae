/*
 * Backs phone verification for the current user by combining three roles: requesting a code goes
 * to a RequestCodeImpl over the user info source, and checking a code goes to a VerifyImpl over
 * the verification source. The view model also writes a phone number directly to the user info
 * source.
 */
package com.ralderio.android.app.account

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle

import com.ralderio.android.UserIdLazy
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.verification.RequestCode
import com.ralderio.android.app.verification.RequestCodeImpl
import com.ralderio.android.app.verification.Verify
import com.ralderio.android.app.verification.VerifyImpl
import com.ralderio.android.data.UserInfoDataSource2
import com.ralderio.android.data.VerificationDataSource2

class PhoneVerificationViewModel(
    application: Application,
    private val handle: SavedStateHandle,
    private val userInfoDataSource: UserInfoDataSource2,
    private val verificationDataSource: VerificationDataSource2
) : AndroidViewModel(application),
    RequestCode by RequestCodeImpl(userInfoDataSource),
    Verify by VerifyImpl(verificationDataSource) {

    /**
     * Supplied by the UserIdLazy delegate, which is given the application. It identifies the user
     * whose phone updateUserPhone changes.
     */
    private val userId: Int by UserIdLazy { application }

    internal fun updateUserPhone(phone: String) {
        userInfoDataSource.updatePhone(userId, phone)
    }

    /**
     * PhoneVerificationViewModelModule binds this factory into the view model factory map.
     */
    interface Factory : ViewModelAssistedFactory<PhoneVerificationViewModel>
}
