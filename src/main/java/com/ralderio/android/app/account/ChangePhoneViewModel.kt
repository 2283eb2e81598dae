/*
 * Supplies the phone change screen with its code request behaviour by delegating every RequestCode
 * member to a RequestCodeImpl built from UserInfoDataSource2. The SavedStateHandle is passed in at
 * creation time through assisted injection, while Dagger supplies the other constructor arguments.
 */
package com.ralderio.android.app.account

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.verification.RequestCode
import com.ralderio.android.app.verification.RequestCodeImpl
import com.ralderio.android.data.UserInfoDataSource2
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

class ChangePhoneViewModel @AssistedInject constructor(
    application: Application,
    @Assisted
    private val handle: SavedStateHandle,
    userInfoDataSource2: UserInfoDataSource2
) : AndroidViewModel(application),
    RequestCode by RequestCodeImpl(userInfoDataSource2) {
    /**
     * Assisted inject generates this factory; it builds the view model when given the runtime
     * SavedStateHandle.
     */
    @AssistedInject.Factory
    interface Factory : ViewModelAssistedFactory<ChangePhoneViewModel>
}
