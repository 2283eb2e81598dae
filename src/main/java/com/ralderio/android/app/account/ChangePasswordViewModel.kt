/*
 * Turns a password-change request into a stream of request states for the UI. Calling
 * updatePassword sets the trigger, and switchMap starts a new coroutine-backed LiveData for it,
 * which emits loading, then success or an error carrying the server's message and code. Each state
 * is wrapped in an Event before observers see it. The user id is read when each request starts.
 */
package com.ralderio.android.app.account

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.ralderio.android.Event
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.NetworkResource
import com.ralderio.android.SingleLiveEvent
import com.ralderio.android.UserIdLazy
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.data.UserInfoDataSource2

class ChangePasswordViewModel(
    application: Application,
    private val handle: SavedStateHandle,
    private val userInfoDataSource: UserInfoDataSource2
) : AndroidViewModel(application) {
    private val userIdLazy = UserIdLazy { application }
    private val updatePasswordTrigger =
        SingleLiveEvent<UpdatePasswordData>()

    /**
     * switchMap drops the previous request's LiveData when a new trigger arrives, so only the
     * latest attempt's states reach observers.
     */
    val updatePasswordResponse =
        updatePasswordTrigger.switchMap { updatePasswordData ->
            updatePasswordFromDataSource(getUserId(), updatePasswordData)
        }.map({ Event(it) })

    fun updatePassword(currentPassword: String, newPassword: String, newPasswordConfirmation: String) {
        updatePasswordTrigger.value = UpdatePasswordData(currentPassword, newPassword, newPasswordConfirmation)
    }

    private fun updatePasswordFromDataSource(userId: Int, updatePasswordData: UpdatePasswordData) =
        liveData(viewModelScope.coroutineContext) {
            // Loading is emitted before the suspending call so the UI can show progress while it
            // runs.
            emit(NetworkResource.loading())
            try {
                userInfoDataSource.updatePassword(
                    userId,
                    updatePasswordData.currentPassword,
                    updatePasswordData.newPassword,
                    updatePasswordData.newPasswordConfirmation
                )
                emit(NetworkResource.success())
            } catch (e: HUB6APIRequestException) {
                emit(NetworkResource.error(e.responseMessage, e.responseCode))
            }
        }

    private fun getUserId() = userIdLazy.value.toInt()

    interface Factory : ViewModelAssistedFactory<ChangePasswordViewModel>
}
