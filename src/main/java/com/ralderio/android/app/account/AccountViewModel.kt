/*
 * Loads a user's info for the account screen and exposes it as LiveData that wraps each value in
 * an Event.
 */
package com.ralderio.android.app.account

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import com.ralderio.android.Event
import com.ralderio.android.UserIdLazy
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.data.UserInfoDataSource2
import com.ralderio.android.net.model.UserInfo

class AccountViewModel(
    application: Application,
    private val handle: SavedStateHandle,
    userInfoDataSource2: UserInfoDataSource2
) : AndroidViewModel(application) {

    /**
     * Declared before userInfoLiveData because that initializer reads userId during construction.
     * If it were moved below, the delegate would still be null when userId is first read.
     */
    private val userIdDelegate = UserIdLazy { application }
    val userId: Int get() = userIdDelegate.value

    val userInfoLiveData: LiveData<Event<UserInfo>> = Transformations.map(
        userInfoDataSource2.getUserInfoAsLiveData(userId, true)
    ) {
        // Creates a new Event for each UserInfo the source emits.
        Event(it)
    }

    interface Factory : ViewModelAssistedFactory<AccountViewModel>
}
