package com.ralderio.android.app.auth.login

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
import com.ralderio.android.NetworkBoundResource
import com.ralderio.android.SingleLiveEvent
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.data.AuthorizationDataSource2
import com.ralderio.android.net.model.UserToken

/**
 * Turns login calls into one-time UI events: loading, then success or error.
 */
class LoginViewModel(
    application: Application,
    private val handle: SavedStateHandle,
    private val authorizationDataSource: AuthorizationDataSource2
) : AndroidViewModel(application) {

    // Use the loginInfoData as a "trigger"
    // to request the login from the data source
    private val loginInfoData = SingleLiveEvent<LoginInfo>()

    // Request the login from the data source when loginInfoData changes
    private val loginData = loginInfoData.switchMap { loginInfo ->
        loginFromDataSource(loginInfo.username, loginInfo.password)
    }

    // Generate a one-time login response from loginData
    val loginResponse: LiveData<Event<NetworkBoundResource<UserToken>>> =
        loginData.map { Event(it) }

    // Trigger the login request by posting loginInfo
    fun login(username: String, password:  String) {
        // Must run on the main thread because it sets the value directly. Each call replaces the
        // previous login source, so an earlier request's results stop reaching loginResponse.
        loginInfoData.value = LoginInfo(username, password)
    }

    /**
     * Emits loading first, then exactly one success or error. The block starts only once loginData
     * is observed.
     */
    private fun loginFromDataSource(
        username: String,
        password: String
    ): LiveData<NetworkBoundResource<UserToken>> = liveData(
        viewModelScope.coroutineContext
    ) {
        // Dispatch a loading state to the UI
        emit(NetworkBoundResource.loading<UserToken>(null))
        // Only HUB6APIRequestException becomes an error state. It carries the response message and
        // code, with no data.
        try {
            // Request the login from the data source
            val result = authorizationDataSource.login(username, password)

            // Dispatch a success state to the UI with the result
            emit(NetworkBoundResource.success(result))
        } catch (e: HUB6APIRequestException) {
            // Dispatch a network error to the UI with an error message from the HTTP error response
            emit(NetworkBoundResource.error<UserToken>(e.responseMessage, e.responseCode, null))
        }
    }

    /**
     * Registered in the view model map by LoginViewModelModule.
     */
    interface Factory : ViewModelAssistedFactory<LoginViewModel>
}
