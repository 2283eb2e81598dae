/*
 * Sends a password-reset request for an email and exposes its progress as one-shot events. Each
 * email passed to resetPassword switches the exposed LiveData to a new block that emits loading,
 * then either success or an error carrying the response message and code.
 */
package com.ralderio.android.app.auth.password

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.ralderio.android.Event
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.NetworkResource
import com.ralderio.android.SingleLiveEvent
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.data.AuthorizationDataSource2

class ResetPasswordViewModel(
  application: Application,
  private val handle: SavedStateHandle,
  private val authorizationDataSource2: AuthorizationDataSource2,
) : AndroidViewModel(application) {

  private val resetPasswordTrigger = SingleLiveEvent<String>()

  /**
   * switchMap stops observing the previous request's LiveData once a new email arrives, so only
   * the latest request's states reach observers.
   */
  val resetPasswordResponse: LiveData<Event<NetworkResource>> =
    resetPasswordTrigger.switchMap(::resetPasswordFromDataSource)
      .map(::Event)

  fun resetPassword(email: String) {
    resetPasswordTrigger.value = email
  }

  private fun resetPasswordFromDataSource(
    email: String,
  ): LiveData<NetworkResource> {
    return liveData(viewModelScope.coroutineContext) {
      emit(NetworkResource.loading())
      try {
        authorizationDataSource2.forget(email)
        emit(NetworkResource.success())
      } catch (exception: HUB6APIRequestException) {
          // Only HUB6APIRequestException becomes an error state; other exceptions from forget are
          // not caught here.
          emit(NetworkResource.error(exception.responseMessage, exception.responseCode))
      }
    }
  }

  interface Factory : ViewModelAssistedFactory<ResetPasswordViewModel>
}
