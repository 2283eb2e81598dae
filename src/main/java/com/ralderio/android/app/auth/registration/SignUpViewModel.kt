/*
 * Turns sign-up form input into a stream of request states for the UI. signUp packs the fields
 * into a SignUpInfo and sets it on a single-shot trigger. switchMap starts a fresh liveData block
 * on viewModelScope for each trigger. Each state is wrapped in an Event so an observer can handle
 * it once.
 */
package com.ralderio.android.app.auth.registration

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
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

class SignUpViewModel @AssistedInject constructor(
    application: Application,
    @Assisted handle: SavedStateHandle,
    private val authorizationDataSource: AuthorizationDataSource2
) : AndroidViewModel(application){

    private val signUpTrigger = SingleLiveEvent<SignUpInfo>()

    // each trigger starts a new sign-up request: loading, then success or error
    val signUpResponseLiveData: LiveData<Event<NetworkBoundResource<UserToken>>> = signUpTrigger.switchMap { signUpInfo ->
        liveData(viewModelScope.coroutineContext) {
            emit(NetworkBoundResource.loading(null))
            try {
                // The block suspends here until signUp returns. If a newer trigger arrives first,
                // switchMap stops observing this block.
                emit(NetworkBoundResource.success(authorizationDataSource.signUp(signUpInfo.firstName,
                    signUpInfo.lastName,
                    signUpInfo.email,
                    signUpInfo.password,
                    signUpInfo.sms,
                    signUpInfo.lang,
                    signUpInfo.dob)))

            } catch (e: HUB6APIRequestException) {
                // Only HUB6APIRequestException is caught. The error state carries its message and
                // code, with null data.
                emit(NetworkBoundResource.error(e.responseMessage, e.responseCode, null))
            }
        }
    }.map { Event(it) }

    fun signUp(firstName:String, lastName: String,
               email: String, password: String,
               dob: String,
               phone: String, lang: String = "en"){
        // The values are passed by position in the order first, last, email, password, phone,
        // lang, dob. phone fills the fifth slot, which the block above reads back as sms.
        signUpTrigger.value = SignUpInfo(firstName, lastName, email,
            password, phone, lang, dob)
    }

    @AssistedInject.Factory
    interface Factory: ViewModelAssistedFactory<SignUpViewModel>
}
